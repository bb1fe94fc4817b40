/*
 * Builds the keys (and AES-CMAC settings) that key parsing makes, checking them as it builds:
 * parameters holds the settings, payload the secret key bytes (a MultiRoleAdapter over them) and
 * idRequirementOrVariant the key id, which a variant with a prefix needs and one without refuses
 * (while AES-CMAC settings are built, it holds their variant instead). payload is also where a
 * session keeps its back-reference. ensureClassLoader readies a bundle of media metadata for
 * reading.
 */
package android.support.v4.media.session;

import android.os.Bundle;
import android.support.v4.media.MultiRoleAdapter;

import daead.SivParams;
import daead.SivVariant;

import java.security.GeneralSecurityException;

import keys.SecretKey;

import mac.CmacParams;
import mac.HmacParams;
import mac.MacVariant;

public final class SecretKeyBuilder {
    public Object parameters;
    public Object payload;
    public Object idRequirementOrVariant;
    private Integer keySize;
    private Integer tagSize;

    /** The marker only picks what the caller builds; the build method called decides. */
    public SecretKeyBuilder(Object marker) {
    }

    /** Lets the bundle's values (bitmaps among them) load with the app's class loader. */
    public static void ensureClassLoader(Bundle bundle) {
        if (bundle != null) {
            bundle.setClassLoader(SecretKeyBuilder.class.getClassLoader());
        }
    }

    /** AES-CMAC key size: 16 or 32 bytes. */
    public void setKeySizeBytes(int keySizeBytes) {
        if (keySizeBytes != 16 && keySizeBytes != 32) {
            throw new IllegalArgumentException("Invalid key size " + keySizeBytes + "; only 16-byte and 32-byte AES-CMAC keys are supported");
        }
        keySize = keySizeBytes;
    }

    /** AES-CMAC tag size: 10 to 16 bytes. */
    public void setTagSizeBytes(int tagSizeBytes) {
        if (tagSizeBytes < 10 || tagSizeBytes > 16) {
            throw new IllegalArgumentException("Invalid tag size for AesCmacParameters: " + tagSizeBytes);
        }
        tagSize = tagSizeBytes;
    }

    /** AES-CMAC settings from the sizes and the variant in idRequirementOrVariant. */
    public CmacParams buildAesCmacParams() throws GeneralSecurityException {
        if (keySize == null || tagSize == null || idRequirementOrVariant == null) {
            throw new GeneralSecurityException("key size, tag size and variant must all be set");
        }
        return new CmacParams(keySize, tagSize, (MacVariant) idRequirementOrVariant);
    }

    /** An AES-SIV key. */
    public SecretKey buildAesSivKey() throws GeneralSecurityException {
        SivParams params = (SivParams) require(parameters);
        return key(params.keySizeBytes, params.variant != SivVariant.NO_PREFIX);
    }

    /** An AES-CMAC key. */
    public SecretKey buildAesCmacKey() throws GeneralSecurityException {
        CmacParams params = (CmacParams) require(parameters);
        return key(params.keySizeBytes, params.variant != MacVariant.NO_PREFIX);
    }

    /** An HMAC key. */
    public SecretKey buildHmacKey() throws GeneralSecurityException {
        HmacParams params = (HmacParams) require(parameters);
        return key(params.keySizeBytes, params.variant != MacVariant.NO_PREFIX);
    }

    private static Object require(Object params) throws GeneralSecurityException {
        if (params == null) {
            throw new GeneralSecurityException("Cannot build without parameters");
        }
        return params;
    }

    private SecretKey key(int keySizeBytes, boolean hasPrefix) throws GeneralSecurityException {
        MultiRoleAdapter keyBytes = (MultiRoleAdapter) payload;
        if (keyBytes == null || keyBytes.size() != keySizeBytes) {
            throw new GeneralSecurityException("Key bytes must be set and hold the " + keySizeBytes + " bytes the parameters ask for");
        }
        Integer id = (Integer) idRequirementOrVariant;
        if (hasPrefix != (id != null)) {
            throw new GeneralSecurityException(hasPrefix ? "Cannot create key without ID requirement with parameters with ID requirement"
                    : "Cannot create key with ID requirement with parameters without ID requirement");
        }
        return new SecretKey(parameters, keyBytes, id);
    }
}
