/*
 * Text comparisons.
 */
package k7;

public final class TextComparisons {
    /** Whether text starts with prefix, ignoring case only when ignoreCase is set. */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
