/*
 * Makes the key material that a key template asks for.
 */
package keys;

import com.google.crypto.tink.shaded.protobuf.ByteString;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import keyset.KeyDataMessage;
import keyset.KeyTemplateMessage;

public final class KeyRegistry {
    private static final SecureRandom RANDOM = new SecureRandom();

    private KeyRegistry() {
    }

    /** Fresh random bytes of the template's key size, for the template's key type. */
    public static KeyDataMessage createKeyData(KeyTemplateMessage template) throws GeneralSecurityException {
        if (template.typeUrl == null || template.typeUrl.isEmpty()) {
            throw new GeneralSecurityException("key template has no type URL");
        }
        if (template.keySizeBytes <= 0) {
            throw new GeneralSecurityException("invalid key size: " + template.keySizeBytes);
        }
        byte[] material = new byte[template.keySizeBytes];
        RANDOM.nextBytes(material);
        return new KeyDataMessage(template.typeUrl, ByteString.copyFrom(material));
    }
}
