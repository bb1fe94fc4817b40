/*
 * Handles an event delivered to it, under the name the key parser factory uses.
 */
package callbacks;

public interface Handler extends util.ListenerEvent {
}
