/*
 * A failure while playing, such as a message target that could not handle its message.
 */
package player;

public final class PlaybackFailure extends Exception {
    public PlaybackFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
