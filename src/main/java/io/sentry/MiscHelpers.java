/*
 * Small static helpers: packRendererCapabilities packs a renderer's capability for a format into
 * one int, appendAndFinish finishes a description text.
 */
package io.sentry;

public final class MiscHelpers {
    private MiscHelpers() {
    }

    /**
     * Packs the format support (bits 0-2: 4 handled, 3 exceeds capabilities, 2 unsupported DRM,
     * 1 unsupported subtype, 0 unsupported type), the adaptive support (bits 3-4), the tunneling
     * support (bit 5) and the hardware acceleration (bit 6).
     */
    public static int packRendererCapabilities(int formatSupport, int adaptiveSupport, int tunnelingSupport,
            int hardwareSupport) {
        return formatSupport & 7 | (adaptiveSupport & 3) << 3 | (tunnelingSupport & 1) << 5
                | (hardwareSupport & 1) << 6;
    }

    /** Appends the number and the closing text, then returns the whole text. */
    public static String appendAndFinish(StringBuilder builder, int number, String end) {
        return builder.append(number).append(end).toString();
    }
}
