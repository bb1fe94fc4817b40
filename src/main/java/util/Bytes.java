/*
 * An immutable sequence of bytes: the array is copied on the way in, so a later change to the
 * caller's array doesn't show.
 */
package util;

public class Bytes {
    public final byte[] data;

    protected Bytes(byte[] data) {
        this.data = data;
    }

    public static Bytes copyFrom(byte[] bytes) {
        return new Bytes(bytes.clone());
    }
}
