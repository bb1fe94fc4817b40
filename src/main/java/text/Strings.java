/*
 * Text helpers for logs.
 */
package text;

public final class Strings {
    /** Longest text kept in a log record. */
    private static final int MAX_LOG_LENGTH = 16000;

    /** Drops trailing blanks and cuts the text to MAX_LOG_LENGTH characters, marking the cut. */
    public static String trimForLog(String text) {
        String trimmed = text.stripTrailing();
        return trimmed.length() <= MAX_LOG_LENGTH ? trimmed
                : trimmed.substring(0, MAX_LOG_LENGTH) + "\n... (truncated)";
    }
}
