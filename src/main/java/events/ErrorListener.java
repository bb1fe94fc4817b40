/*
 * Told about an error that a component met.
 */
package events;

public interface ErrorListener {
    void onError(Exception error);
}
