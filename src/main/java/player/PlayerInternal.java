/*
 * The player's playback-thread side; here, the delivery of player messages.
 */
package player;

public final class PlayerInternal {
    private PlayerInternal() {
    }

    /** Hands the message to its target, and marks it processed even when the target fails. */
    public static void deliverMessage(PlayerMessage message) throws PlaybackFailure {
        try {
            message.target.handleMessage(message.type, message.payload);
        } finally {
            message.processed = true;
        }
    }
}
