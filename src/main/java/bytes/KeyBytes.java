/*
 * Copies parsed key material into secret key bytes.
 */
package bytes;

public final class KeyBytes {
    private KeyBytes() {
    }

    public static ImmutableBytes copyOf(byte[] bytes) {
        return ImmutableBytes.copyFrom(bytes);
    }
}
