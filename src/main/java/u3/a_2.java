/*
 * Small object checks under the names some callers use: u is c7.Intrinsics's areEqual, l its null check
 * that hands the value back.
 */
package u3;

public final class a_2 extends c7.Intrinsics {
    public static boolean u(Object a, Object b) {
        return areEqual(a, b);
    }

    public static <T> T l(T value) {
        checkNotNull(value);
        return value;
    }
}
