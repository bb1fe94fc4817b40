/*
 * State conditions that callers assert.
 */
package assertions;

public final class StateChecks {
    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }
}
