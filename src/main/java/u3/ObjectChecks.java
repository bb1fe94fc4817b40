/*
 * Small object checks under the names some callers use: u is c7.Intrinsics's areEqual, l its null check
 * that hands the value back.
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
