/*
 * HMAC key settings: key size and tag size in bytes, the hash function and the output variant.
 */
package mac;

public final class HmacParams {
    /** The hash functions, each with the longest tag it can give. */
    public enum HashType {
        SHA1(20),
        SHA224(28),
        SHA256(32),
        SHA384(48),
        SHA512(64);

        public final int maxTagSizeBytes;

        HashType(int maxTagSizeBytes) {
            this.maxTagSizeBytes = maxTagSizeBytes;
        }
    }

    public final int keySizeBytes;
    public final int tagSizeBytes;
    public final HashType hashType;
    public final MacVariant variant;

    public HmacParams(int keySizeBytes, int tagSizeBytes, HashType hashType, MacVariant variant) {
        this.keySizeBytes = keySizeBytes;
        this.tagSizeBytes = tagSizeBytes;
        this.hashType = hashType;
        this.variant = variant;
    }
}
