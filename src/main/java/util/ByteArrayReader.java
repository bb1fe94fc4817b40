/*
 * The byte reader under the names the player code uses: data is the same array as bytes.
 */
package util;

public final class ByteArrayReader extends g0.ParsableByteArray {
    public byte[] data;

    public ByteArrayReader(int size) {
        reset(size);
    }

    @Override
    public void setData(int limit, byte[] data) {
        super.setData(limit, data);
        this.data = data;
    }

    public void reset(int limit, byte[] data) {
        setData(limit, data);
    }

    public void setLimit(int limit) {
        readLimit = limit;
    }
}
