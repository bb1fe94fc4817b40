/*
 * One key of a keyset: its data, id, status and output prefix type. It is written only through
 * the builder that newBuilder gives and the static setters, which the builder's copyOnWrite()
 * guards.
 */
package keyset;

import com.google.crypto.tink.shaded.protobuf.MessageBuilder;

public final class KeyEntry {
    public KeyDataMessage keyData;
    private int keyId;
    private KeyStatus status = KeyStatus.UNKNOWN_STATUS;
    public PrefixType outputPrefixType = PrefixType.UNKNOWN_PREFIX;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new KeyEntry(), entry -> ((KeyEntry) entry).copy());
    }

    private KeyEntry copy() {
        KeyEntry copy = new KeyEntry();
        copy.keyData = keyData;
        copy.keyId = keyId;
        copy.status = status;
        copy.outputPrefixType = outputPrefixType;
        return copy;
    }

    public int getKeyId() {
        return keyId;
    }

    public KeyStatus getStatus() {
        return status;
    }

    public static void setKeyData(KeyEntry entry, KeyDataMessage keyData) {
        entry.keyData = keyData;
    }

    public static void setKeyId(KeyEntry entry, int keyId) {
        entry.keyId = keyId;
    }

    public static void markEnabled(KeyEntry entry) {
        entry.status = KeyStatus.ENABLED;
    }

    public static void setOutputPrefixType(KeyEntry entry, PrefixType prefixType) {
        entry.outputPrefixType = prefixType;
    }
}
