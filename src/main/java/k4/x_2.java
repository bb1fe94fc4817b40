/*
 * Authenticated-encryption key settings: the key size in bytes and the output variant.
 */
package k4;

public final class x_2 extends crypto.keys.AeadParameters {
    public final int keySizeBytes;
    public final w_2 variant;

    public x_2(int keySizeBytes, w_2 variant) {
        this.keySizeBytes = keySizeBytes;
        this.variant = variant;
    }
}
