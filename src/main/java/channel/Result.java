/*
 * The answer to one method call: a value, an error (details, code, message), or not implemented.
 */
package channel;

public interface Result {
    void success(Object result);

    void error(Object details, String code, String message);

    void notImplemented();
}
