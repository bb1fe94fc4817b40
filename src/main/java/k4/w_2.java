/*
 * How an authenticated-encryption key marks its output; d, with no prefix, is the default.
 */
package k4;

public final class w_2 {
    public static final w_2 d = new w_2();

    private w_2() {
    }
}
