/*
 * The window library's shared instance, touched when looking up the window extensions fails.
 */
package w2;

public final class h_2 {
    public static final h_2 a = new h_2();
}
