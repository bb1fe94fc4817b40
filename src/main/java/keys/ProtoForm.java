/*
 * A key serialized as a protobuf record: its type URL, the encoded key record, how its output is
 * prefixed and its id (null when the prefix carries none).
 */
package keys;

import com.google.crypto.tink.shaded.protobuf.ByteString;

import proto.OutputPrefix;

public final class ProtoForm implements SerializedForm {
    public final String typeUrl;
    public final ByteString value;
    public final OutputPrefix prefixType;
    public final Integer keyId;

    public ProtoForm(String typeUrl, ByteString value, OutputPrefix prefixType, Integer keyId) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.prefixType = prefixType;
        this.keyId = keyId;
    }
}
