/*
 * Authenticated-encryption key settings: the key size in bytes and the output variant.
 */
package k4;

public final class AeadKeyParameters extends crypto.keys.AeadParameters {
    public final int keySizeBytes;
    public final AeadVariant variant;

    public AeadKeyParameters(int keySizeBytes, AeadVariant variant) {
        this.keySizeBytes = keySizeBytes;
        this.variant = variant;
    }
}
