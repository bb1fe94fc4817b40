/*
 * How serialized HMAC keys map to key settings, and their key type's registration.
 */
package mac;

import com.google.crypto.tink.proto.HashType;

import keys.Registration;

import proto.OutputPrefix;

public final class HmacSerialization {
    public static final Registration registration = new Registration();

    private HmacSerialization() {
    }

    public static MacVariant toVariant(OutputPrefix prefix) {
        return MacVariant.of(prefix);
    }

    /** Same names on both sides; UNKNOWN_HASH and unrecognized values throw IllegalArgumentException. */
    public static HmacParams.HashType toHashType(HashType hash) {
        try {
            return HmacParams.HashType.valueOf(hash.name());
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("Unable to parse HashType: " + hash.name());
        }
    }
}
