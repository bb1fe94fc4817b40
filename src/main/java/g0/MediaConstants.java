/*
 * Shared constants of the media code.
 */
package g0;

public final class MediaConstants {
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    private MediaConstants() {
    }
}
