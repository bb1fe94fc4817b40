/*
 * The states a playback goes through.
 */
package media;

public enum PlaybackState {
    IDLE, BUFFERING, READY, ENDED
}
