/*
 * The audio settings a player starts with and reports to its listeners.
 */
package media;

public final class Attributes extends AudioSettings {
    /** Unknown content, no flags, media usage, capture by all, automatic spatialization. */
    public static final Attributes DEFAULT = new Attributes(0, 0, 1, 1, 0);

    public Attributes(int contentType, int flags, int usage, int capturePolicy,
            int spatializationBehavior) {
        super(contentType, flags, usage, capturePolicy, spatializationBehavior);
    }
}
