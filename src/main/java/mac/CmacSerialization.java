/*
 * How serialized AES-CMAC keys map to key settings, and their registered key type.
 */
package mac;

import keys.Registration;

import proto.OutputPrefix;

public final class CmacSerialization {
    public static final Registration registration = new Registration(
            "type.googleapis.com/google.crypto.tink.AesCmacKey", CmacParams.class);

    private CmacSerialization() {
    }

    public static MacVariant toVariant(OutputPrefix prefix) {
        return MacVariant.of(prefix);
    }
}
