/*
 * MIME type checks.
 */
package media;

public final class MimeTypeUtil {
    private MimeTypeUtil() {
    }

    /** Whether the top-level type is image, as in image/png. */
    public static boolean isImage(String mimeType) {
        return mimeType != null && mimeType.startsWith("image/");
    }
}
