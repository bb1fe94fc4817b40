/*
 * The player's playback-thread side; here, the delivery of player messages.
 */
package player;

public final class PlayerInternal {
    private PlayerInternal() {
    }

    /** Hands the message to its target. */
    public static void deliverMessage(PlayerMessage message) throws PlaybackFailure {
        message.target.handleMessage(message.type, message.payload);
    }
}
