/*
 * The byte reader under the names the player code uses: data is the same array as a.
 */
package util;

public final class ByteArrayReader extends g0.u_2 {
    public byte[] data;

    public ByteArrayReader(int size) {
        D(size);
    }

    @Override
    public void E(int limit, byte[] data) {
        super.E(limit, data);
        this.data = data;
    }

    public void reset(int limit, byte[] data) {
        E(limit, data);
    }

    public void setLimit(int limit) {
        c = limit;
    }
}
