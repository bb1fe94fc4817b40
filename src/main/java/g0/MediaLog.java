/*
 * Logging of the media code: util.Logger under the name that the media code uses.
 */
package g0;

public final class MediaLog extends util.Logger {
    /** Logs message as an error under tag. */
    public static void error(String tag, String message) {
        error(tag, message, null);
    }
}
