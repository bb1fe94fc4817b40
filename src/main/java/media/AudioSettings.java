/*
 * Audio attributes of a player: what the audio is, how it is used and how it may be captured or
 * spatialized, as the platform's AudioAttributes takes them.
 */
package media;

public class AudioSettings {
    public final int contentType;
    public final int flags;
    public final int usage;
    public final int capturePolicy;
    public final int spatializationBehavior;

    public AudioSettings(int contentType, int flags, int usage, int capturePolicy,
            int spatializationBehavior) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
        this.capturePolicy = capturePolicy;
        this.spatializationBehavior = spatializationBehavior;
    }
}
