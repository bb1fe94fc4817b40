/*
 * AudioAttributes calls that exist from SDK 29.
 */
package media;

import android.media.AudioAttributes;

public final class AudioAttributesApi29 {
    private AudioAttributesApi29() {
    }

    /**
     * The platform adds setAllowedCapturePolicy to AudioAttributes.Builder at SDK 29, so older
     * platforms lack this method entirely.
     */
    public static void setCapturePolicy(AudioAttributes.Builder builder, int capturePolicy) {
        builder.setAllowedCapturePolicy(capturePolicy);
    }
}
