/*
 * A message of a given type and payload for a target.
 */
package player;

public final class PlayerMessage {
    public final Target target;
    public final int type;
    public final Object payload;

    public PlayerMessage(Target target, int type, Object payload) {
        this.target = target;
        this.type = type;
        this.payload = payload;
    }

    /** Handles the messages sent to it. */
    public interface Target {
        void handleMessage(int type, Object payload) throws PlaybackFailure;
    }
}
