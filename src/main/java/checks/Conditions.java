/*
 * Argument conditions that callers require.
 */
package checks;

public final class Conditions {
    public static void require(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}
