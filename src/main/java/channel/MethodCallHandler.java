/*
 * Answers the method calls that arrive on a method channel.
 */
package channel;

public interface MethodCallHandler {
    void onMethodCall(MethodCall call, Result result) throws InterruptedException;
}
