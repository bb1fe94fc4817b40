/*
 * An AES-CMAC key record; the crypto library's key proto does the parsing.
 */
package proto;

import com.google.crypto.tink.proto.AesCmacKey;
import com.google.crypto.tink.proto.AesCmacParams;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

/**
 * Wraps a parsed AesCmacKey and exposes only its version, key bytes and params; the private
 * constructor means instances come only from parseFrom.
 */
public final class CmacKeyProto {
    private final AesCmacKey record;

    private CmacKeyProto(AesCmacKey record) {
        this.record = record;
    }

    /**
     * A malformed value surfaces as InvalidProtocolBufferException from the library parser;
     * version and key length are not checked here.
     */
    public static CmacKeyProto parseFrom(ByteString value, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return new CmacKeyProto(AesCmacKey.parseFrom(value, registry));
    }

    public int getVersion() {
        return record.getVersion();
    }

    public ByteString getKeyValue() {
        return record.getKeyValue();
    }

    /**
     * Answers the library's own params message unchanged.
     */
    public AesCmacParams getParams() {
        return record.getParams();
    }
}
