/*
 * A byte array read front to back from readPosition up to readLimit. Reads are big-endian.
 */
package g0;

public class ParsableByteArray {
    public byte[] bytes;
    public int readPosition;
    public int readLimit;

    public ParsableByteArray() {
        setData(0, MediaConstants.EMPTY_BYTE_ARRAY);
    }

    /** Resets to size zeroed bytes, reusing the array when it is large enough. */
    public void reset(int size) {
        setData(size, bytes != null && bytes.length >= size ? bytes : new byte[size]);
    }

    /** Reads data up to limit from the start. */
    public void setData(int limit, byte[] data) {
        bytes = data;
        readLimit = limit;
        readPosition = 0;
    }

    /** Moves the read position. */
    public void setPosition(int position) {
        if (position < 0 || position > readLimit) {
            throw new IllegalArgumentException();
        }
        readPosition = position;
    }

    /** Skips length bytes. */
    public void skipBytes(int length) {
        setPosition(readPosition + length);
    }

    /** Reads one unsigned byte. */
    public int readUnsignedByte() {
        return bytes[readPosition++] & 255;
    }

    /** Reads an unsigned 16-bit value. */
    public int readUnsignedShort() {
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    /** Copies length bytes into target at offset. */
    public void readBytes(byte[] target, int offset, int length) {
        System.arraycopy(bytes, readPosition, target, offset, length);
        readPosition += length;
    }
}
