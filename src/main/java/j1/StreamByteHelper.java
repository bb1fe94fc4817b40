/*
 * Byte helpers of the stream readers.
 */
package j1;

public final class StreamByteHelper {
    private StreamByteHelper() {
    }

    /** The big-endian 32-bit value at position, e.g. a start code such as 0x000001BA (442). */
    public static int peekIntAtPosition(int position, byte[] data) {
        return (data[position] & 255) << 24 | (data[position + 1] & 255) << 16
                | (data[position + 2] & 255) << 8 | data[position + 3] & 255;
    }
}
