/*
 * A byte array read front to back: a holds the bytes, b the read position and c the limit. Reads
 * are big-endian.
 */
package g0;

public class u_2 {
    public byte[] a;
    public int b;
    public int c;

    public u_2() {
        E(0, b0_2.f);
    }

    /** Resets to size zeroed bytes, reusing the array when it is large enough. */
    public void D(int size) {
        E(size, a != null && a.length >= size ? a : new byte[size]);
    }

    /** Reads data up to limit from the start. */
    public void E(int limit, byte[] data) {
        a = data;
        c = limit;
        b = 0;
    }

    /** Moves the read position. */
    public void G(int position) {
        if (position < 0 || position > c) {
            throw new IllegalArgumentException();
        }
        b = position;
    }

    /** Skips length bytes. */
    public void H(int length) {
        G(b + length);
    }

    /** Reads one unsigned byte. */
    public int v() {
        return a[b++] & 255;
    }

    /** Reads an unsigned 16-bit value. */
    public int A() {
        return v() << 8 | v();
    }

    /** Copies length bytes into target at offset. */
    public void d(byte[] target, int offset, int length) {
        System.arraycopy(a, b, target, offset, length);
        b += length;
    }
}
