/*
 * Small object checks: equal is c7.Intrinsics's areEqual, requireNonNull its null check that hands
 * the value back.
 */
package u3;

public final class ObjectChecks extends c7.Intrinsics {
    public static boolean equal(Object a, Object b) {
        return areEqual(a, b);
    }

    public static <T> T requireNonNull(T value) {
        checkNotNull(value);
        return value;
    }
}
