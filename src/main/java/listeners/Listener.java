/*
 * A listener that a listener list holds.
 */
package listeners;

public interface Listener {
}
