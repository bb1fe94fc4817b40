/*
 * Codec choice helpers.
 */
package codecs;

import java.util.regex.Pattern;

public final class CodecUtil {
    /** A profile or level number in a codecs string, such as the 05 of dvhe.05. */
    public static final Pattern PATTERN = Pattern.compile("^\\D?(\\d+)$");

    private CodecUtil() {
    }

    /**
     * The MIME type of a codec that can also play the format, or null: E-AC-3 with joint object
     * coding plays on a plain E-AC-3 decoder.
     */
    public static String alternativeMimeType(media.Format format) {
        return "audio/eac3-joc".equals(format.mimeType) ? "audio/eac3" : null;
    }
}
