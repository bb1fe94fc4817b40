/*
 * AES-SIV key settings: the key size in bytes and the output variant.
 */
package daead;

public final class SivParams {
    public final int keySizeBytes;
    public final SivVariant variant;

    public SivParams(int keySizeBytes, SivVariant variant) {
        this.keySizeBytes = keySizeBytes;
        this.variant = variant;
    }
}
