/*
 * Secret key bytes, kept as a private copy of the caller's array.
 */
package bytes;

public final class ImmutableBytes extends util.Bytes {
    private ImmutableBytes(byte[] data) {
        super(data);
    }

    public static ImmutableBytes copyFrom(byte[] bytes) {
        return new ImmutableBytes(bytes.clone());
    }
}
