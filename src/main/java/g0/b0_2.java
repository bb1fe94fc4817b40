/*
 * Shared constants of the media code.
 */
package g0;

public final class b0_2 {
    public static final byte[] f = new byte[0];

    private b0_2() {
    }
}
