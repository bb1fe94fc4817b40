/*
 * Precondition checks under the names the media code calls: checkNotNull is c7.h_2's, checkState
 * assertions.StateChecks' and checkArgument Conditions.require.
 */
package checks;

public final class StateChecks extends c7.h_2 {
    public static void checkState(boolean condition) {
        assertions.StateChecks.checkState(condition);
    }

    public static void checkArgument(boolean condition) {
        Conditions.require(condition);
    }
}
