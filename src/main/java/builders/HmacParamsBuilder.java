/*
 * Builds HMAC key settings, checking them: every field set, a key of at least 16 bytes, and a
 * tag of at least 10 bytes and no longer than the hash gives.
 */
package builders;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

import mac.HmacParams;
import mac.MacVariant;

public final class HmacParamsBuilder {
    public Integer keySize;
    public Integer tagSize;
    public HmacParams.HashType hashType;
    public MacVariant variant;

    public HmacParamsBuilder(AccessMarker marker) {
    }

    public HmacParams build() throws GeneralSecurityException {
        if (keySize == null || tagSize == null || hashType == null || variant == null) {
            throw new GeneralSecurityException("key size, tag size, hash type and variant must all be set");
        }
        if (keySize < 16) {
            throw new InvalidAlgorithmParameterException("Invalid key size in bytes " + keySize + "; must be at least 16 bytes");
        }
        if (tagSize < 10 || tagSize > hashType.maxTagSizeBytes) {
            throw new GeneralSecurityException("Invalid tag size in bytes " + tagSize + "; must be 10 to "
                    + hashType.maxTagSizeBytes + " bytes for " + hashType);
        }
        return new HmacParams(keySize, tagSize, hashType, variant);
    }
}
