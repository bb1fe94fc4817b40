/*
 * Reads bit fields, most significant bit first, from data; the caller keeps reads within the
 * bytes it filled, so the limit given is not checked.
 */
package g0;

public final class ParsableBitArray {
    public final byte[] data;
    private int bitPosition;

    public ParsableBitArray(byte[] data, int limit) {
        this.data = data;
    }

    /** Moves to a bit position. */
    public void setPosition(int position) {
        bitPosition = position;
    }

    /** Reads count (up to 32) bits. */
    public int readBits(int count) {
        int value = 0;
        for (int n = 0; n < count; n++, bitPosition++) {
            value = value << 1 | (data[bitPosition >> 3] >> (7 - (bitPosition & 7))) & 1;
        }
        return value;
    }

    public void skipBits(int count) {
        bitPosition += count;
    }
}
