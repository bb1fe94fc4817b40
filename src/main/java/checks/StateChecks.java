/*
 * Precondition checks under the names the media code calls: checkNotNull is c7.Intrinsics's,
 * checkState assertions.StateChecks' and checkArgument Conditions.require.
 */
package checks;

public final class StateChecks extends c7.Intrinsics {
    public static void checkState(boolean condition) {
        assertions.StateChecks.checkState(condition);
    }

    public static void checkArgument(boolean condition) {
        Conditions.require(condition);
    }
}
