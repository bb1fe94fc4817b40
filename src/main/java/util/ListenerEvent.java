/*
 * An event that a listener set delivers to each of its listeners.
 */
package util;

public interface ListenerEvent {
    void invoke(Object listener);
}
