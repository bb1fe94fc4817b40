/*
 * An AES-SIV key record; the crypto library's key proto does the parsing.
 */
package proto;

import com.google.crypto.tink.proto.AesSivKey;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

/**
 * Wraps a parsed AesSivKey and exposes only its version and key bytes, with no params; the private
 * constructor means instances come only from parseFrom.
 */
public final class SivKeyProto {
    private final AesSivKey record;

    private SivKeyProto(AesSivKey record) {
        this.record = record;
    }

    /**
     * A malformed value surfaces as InvalidProtocolBufferException from the library parser; key
     * length is not checked here.
     */
    public static SivKeyProto parseFrom(ByteString value, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return new SivKeyProto(AesSivKey.parseFrom(value, registry));
    }

    public int getVersion() {
        return record.getVersion();
    }

    public ByteString getKeyValue() {
        return record.getKeyValue();
    }
}
