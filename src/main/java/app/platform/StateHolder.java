/*
 * Holds the player's latest state snapshot; a new snapshot replaces the old one.
 */
package app.platform;

public final class StateHolder {
    public volatile Snapshot snapshot;

    /** The state at one moment. */
    public static final class Snapshot {
        public final media.MediaDetails details;

        public Snapshot(media.MediaDetails details) {
            this.details = details;
        }
    }
}
