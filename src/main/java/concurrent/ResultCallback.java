/*
 * Receives the result of a finished piece of work.
 */
package concurrent;

public interface ResultCallback {
    void onResult(Object result);
}
