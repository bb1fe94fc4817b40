/*
 * AudioAttributes calls that exist from SDK 32.
 */
package media;

import android.media.AudioAttributes;

public final class AudioAttributesApi32 {
    private AudioAttributesApi32() {
    }

    /**
     * The platform adds setSpatializationBehavior to AudioAttributes.Builder at SDK 32, so older
     * platforms lack this method entirely.
     */
    public static void setSpatialization(AudioAttributes.Builder builder, int behavior) {
        builder.setSpatializationBehavior(behavior);
    }
}
