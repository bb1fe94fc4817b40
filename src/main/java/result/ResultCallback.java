/*
 * Receives the output of a launch for a result.
 */
package result;

public interface ResultCallback {
    void onResult(Object result);
}
