/*
 * Small object checks: u tells whether two values are equal (nulls included), l refuses a null
 * value and hands it back otherwise.
 */
package u3;

import java.util.Objects;

public final class a_2 {
    public static boolean u(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static <T> T l(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
