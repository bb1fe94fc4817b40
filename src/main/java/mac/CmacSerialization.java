/*
 * How serialized AES-CMAC keys map to key settings, and their key type's registration.
 */
package mac;

import keys.Registration;

import proto.OutputPrefix;

public final class CmacSerialization {
    public static final Registration registration = new Registration();

    private CmacSerialization() {
    }

    public static MacVariant toVariant(OutputPrefix prefix) {
        return MacVariant.of(prefix);
    }
}
