/*
 * Receives a value.
 */
package callback;

public interface ValueCallback {
    void onValue(Object value);
}
