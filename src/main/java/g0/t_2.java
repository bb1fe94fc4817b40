/*
 * Reads bit fields, most significant bit first, from b; the caller keeps reads within the bytes
 * it filled, so the limit given is not checked.
 */
package g0;

public final class t_2 {
    public final byte[] b;
    private int bitPosition;

    public t_2(byte[] data, int limit) {
        this.b = data;
    }

    /** Moves to a bit position. */
    public void p(int position) {
        bitPosition = position;
    }

    /** Reads count (up to 32) bits. */
    public int i(int count) {
        int value = 0;
        for (int n = 0; n < count; n++, bitPosition++) {
            value = value << 1 | (b[bitPosition >> 3] >> (7 - (bitPosition & 7))) & 1;
        }
        return value;
    }

    public void s(int count) {
        bitPosition += count;
    }
}
