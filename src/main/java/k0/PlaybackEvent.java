/*
 * An event of the player's playback thread, posted to a listener on the handler's thread.
 */
package k0;

public final class PlaybackEvent {
}
