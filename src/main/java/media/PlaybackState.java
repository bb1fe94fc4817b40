/*
 * The state of a playback, as the playback listener exposes it.
 */
package media;

public final class PlaybackState {
}
