/*
 * AES-CMAC key settings: key size and tag size in bytes and the output variant.
 */
package mac;

public final class CmacParams {
    public final int keySizeBytes;
    public final int tagSizeBytes;
    public final MacVariant variant;

    public CmacParams(int keySizeBytes, int tagSizeBytes, MacVariant variant) {
        this.keySizeBytes = keySizeBytes;
        this.tagSizeBytes = tagSizeBytes;
        this.variant = variant;
    }
}
