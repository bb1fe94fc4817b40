/*
 * An HMAC key record; the crypto library's key proto does the parsing.
 */
package proto;

import com.google.crypto.tink.proto.HmacKey;
import com.google.crypto.tink.proto.HmacParams;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

/**
 * Wraps a parsed HmacKey and exposes only its version, key bytes and params; the private
 * constructor means instances come only from parseFrom.
 */
public final class HmacKeyProto {
    private final HmacKey record;

    private HmacKeyProto(HmacKey record) {
        this.record = record;
    }

    /**
     * A malformed value surfaces as InvalidProtocolBufferException from the library parser;
     * version and key length are not checked here.
     */
    public static HmacKeyProto parseFrom(ByteString value, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return new HmacKeyProto(HmacKey.parseFrom(value, registry));
    }

    public int getVersion() {
        return record.getVersion();
    }

    public ByteString getKeyValue() {
        return record.getKeyValue();
    }

    /**
     * The params carry the library hash enum that HmacSerialization.toHashType maps by name.
     */
    public HmacParams getParams() {
        return record.getParams();
    }
}
