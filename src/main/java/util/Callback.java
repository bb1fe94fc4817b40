/*
 * The listener event under the name the player adapters use.
 */
package util;

public interface Callback extends ListenerEvent {
}
