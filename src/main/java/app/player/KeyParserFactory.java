/*
 * Turns serialized Tink key records into key objects, and also serves as a small listener and
 * result callback. parse picks a key kind by variant: 0 for AES-SIV, 5 for AES-CMAC and anything
 * else for HMAC. Each path first checks the type URL, then parses the protobuf value with an empty
 * extension registry and requires version 0. It then builds parameters from the key length and
 * output prefix, and finally assembles the key from those parameters, the key bytes and the key
 * id. onResult and invoke do not touch the parsing path; invoke writes the variant into a
 * PlayerState.
 */
package app.player;

import builders.AccessMarker;
import builders.HmacParamsBuilder;

import codec.FormatInfo;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import concurrent.WorkState;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Map;

import proto.HmacKeyProto;
import proto.OutputPrefix;

/**
 * Parses serialized AES-SIV, AES-CMAC and HMAC keys and handles a few small callbacks; {@link
 * #variant} selects the behaviour.
 */
public final class KeyParserFactory implements util.ListenerEvent, keys.KeyParser, keys.FormParser, callbacks.Callback, callbacks.Handler, concurrent.ResultCallback, concurrent.CompletionListener {
    /**
     * One number serves every interface: parse reads 0 and 5, onResult treats 16 to 24 specially,
     * and invoke treats 1 specially.
     */
    public final int variant;

    /**
     * The format and session arguments are accepted but not stored; only variant is kept.
     */
    public KeyParserFactory(int variant, FormatInfo format, FormatInfo otherFormat, SessionConfig sessionConfig) {
        this.variant = variant;
    }

    public KeyParserFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public com.google.android.gms.internal.auth.ParsedKeyBase parse(keys.SerializedForm serialization) throws GeneralSecurityException {
        // Every variant other than 0 and 5, including 1 and 16 to 24, takes the HMAC path.
        switch (variant) {
            case 0: {
                keys.ProtoForm protoForm = (keys.ProtoForm) serialization;
                // The URL check runs before the try, so a wrong URL escapes as
                // IllegalArgumentException rather than GeneralSecurityException. In this SIV path
                // only protobuf errors are caught and rewrapped, and the original cause is not
                // attached.
                if (!protoForm.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesSivKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesSivParameters.parseParameters");
                }
                try {
                    proto.SivKeyProto keyProto = proto.SivKeyProto.parseFrom(protoForm.value, ExtensionRegistryLite.getEmptyRegistry());
                    if (keyProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    int size = keyProto.getKeyValue().size();
                    // Lengths are in bytes, so only 32, 48 or 64 pass; a 16-byte key throws
                    // InvalidAlgorithmParameterException. That exception is a
                    // GeneralSecurityException and is not caught below.
                    if (size != 32 && size != 48 && size != 64) {
                        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 32-byte, 48-byte and 64-byte AES-SIV keys are supported", Integer.valueOf(size)));
                    }
                    Integer keySize = size;
                    OutputPrefix outputPrefix = protoForm.prefixType;
                    Map variants = daead.SivSerialization.variants;
                    // The prefix must be a key of SivSerialization.variants; an unknown prefix
                    // fails and its label goes into the message.
                    if (!variants.containsKey(outputPrefix)) {
                        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefix.label());
                    }
                    daead.SivVariant sivVariant = (daead.SivVariant) variants.get(outputPrefix);
                    if (keySize == null) {
                        throw new GeneralSecurityException("Key size is not set");
                    }
                    // containsKey passed above, so this fires only when the map holds the prefix
                    // with a null value.
                    if (sivVariant == null) {
                        throw new GeneralSecurityException("Variant is not set");
                    }
                    daead.SivParams params = new daead.SivParams(keySize, sivVariant);
                    android.support.v4.media.session.SecretKeyBuilder builder = new android.support.v4.media.session.SecretKeyBuilder((android.support.v4.media.session.AesSivKeyMarker) null);
                    builder.parameters = params;
                    byte[] keyBytes = keyProto.getKeyValue().toByteArray();
                    builder.payload = new android.support.v4.media.MultiRoleAdapter(19, bytes.KeyBytes.copyOf(keyBytes));
                    builder.idRequirementOrVariant = protoForm.keyId;
                    return builder.buildAesSivKey();
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing AesSivKey failed");
                }
            }
            case 5: {
                keys.ProtoForm protoForm = (keys.ProtoForm) serialization;
                keys.Registration registration = mac.CmacSerialization.registration;
                if (!protoForm.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesCmacParameters.parseParameters");
                }
                try {
                    proto.CmacKeyProto keyProto = proto.CmacKeyProto.parseFrom(protoForm.value, ExtensionRegistryLite.getEmptyRegistry());
                    if (keyProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    android.support.v4.media.session.SecretKeyBuilder builder = new android.support.v4.media.session.SecretKeyBuilder((android.support.v4.media.session.AesCmacParamsMarker) null);
                    // Key length comes from the actual key bytes and tag size from the stored
                    // params. Any IllegalArgumentException raised in this try, including one from
                    // the builder calls or toVariant, is rewrapped as a GeneralSecurityException
                    // at the catch.
                    builder.setKeySizeBytes(keyProto.getKeyValue().size());
                    builder.setTagSizeBytes(keyProto.getParams().getTagSize());
                    builder.idRequirementOrVariant = mac.CmacSerialization.toVariant(protoForm.prefixType);
                    mac.CmacParams params = builder.buildAesCmacParams();
                    android.support.v4.media.session.SecretKeyBuilder keyBuilder = new android.support.v4.media.session.SecretKeyBuilder((android.support.v4.media.session.AesCmacKeyMarker) null);
                    keyBuilder.parameters = params;
                    byte[] keyBytes = keyProto.getKeyValue().toByteArray();
                    keyBuilder.payload = new android.support.v4.media.MultiRoleAdapter(19, bytes.KeyBytes.copyOf(keyBytes));
                    keyBuilder.idRequirementOrVariant = protoForm.keyId;
                    return keyBuilder.buildAesCmacKey();
                } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
                    throw new GeneralSecurityException("Parsing AesCmacKey failed");
                }
            }
            default: {
                keys.ProtoForm protoForm = (keys.ProtoForm) serialization;
                keys.Registration registration = mac.HmacSerialization.registration;
                if (!protoForm.typeUrl.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey");
                }
                try {
                    HmacKeyProto keyProto = HmacKeyProto.parseFrom(protoForm.value, ExtensionRegistryLite.getEmptyRegistry());
                    if (keyProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    HmacParamsBuilder paramsBuilder = new HmacParamsBuilder((AccessMarker) null);
                    // As in the CMAC path, key size is the length of the stored key bytes. Hash
                    // type and variant are converted by HmacSerialization, and a failed conversion
                    // that throws IllegalArgumentException is rewrapped below.
                    paramsBuilder.keySize = keyProto.getKeyValue().size();
                    paramsBuilder.tagSize = keyProto.getParams().getTagSize();
                    paramsBuilder.hashType = mac.HmacSerialization.toHashType(keyProto.getParams().getHash());
                    paramsBuilder.variant = mac.HmacSerialization.toVariant(protoForm.prefixType);
                    mac.HmacParams params = paramsBuilder.build();
                    android.support.v4.media.session.SecretKeyBuilder builder = new android.support.v4.media.session.SecretKeyBuilder((android.support.v4.media.session.HmacKeyMarker) null);
                    builder.parameters = params;
                    byte[] keyBytes = keyProto.getKeyValue().toByteArray();
                    builder.payload = new android.support.v4.media.MultiRoleAdapter(19, bytes.KeyBytes.copyOf(keyBytes));
                    builder.idRequirementOrVariant = protoForm.keyId;
                    return builder.buildHmacKey();
                } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
                    throw new GeneralSecurityException("Parsing HmacKey failed");
                }
            }
        }
    }

    @Override
    public void onResult(Object result) {
        // Variants 16 to 24 do nothing. Every other variant, including 0 and 5, takes the default
        // branch, whose read value is discarded.
        switch (this.variant) {
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
                break;
            default: {
                // Reading the static field makes sure its class is initialized.
                int activeCount = WorkState.activeCount;
                break;
            }
        }
    }

    @Override
    public void invoke(Object listener) {
        // The listener must be both a StateListener and a PlayerState, or a ClassCastException is
        // thrown; null fails at getClass.
        StateListener stateListener = (StateListener) listener;
        stateListener.getClass();
        PlayerState playerState = (PlayerState) stateListener;
        // Only variant 1 sets flagged, and nothing here clears it, while lastCode is always
        // overwritten. For example, variant 1 gives flagged true and lastCode 1; a later variant 3
        // leaves flagged true and sets lastCode 3.
        if (this.variant == 1) {
            playerState.flagged = true;
        }
        playerState.lastCode = this.variant;
    }
}
