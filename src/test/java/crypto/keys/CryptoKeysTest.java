/*
 * Crypto keys: ChaCha20-Poly1305 keys, key parsing, the keyset manager and secret bytes
 * (MultiRoleAdapter), AEAD parameters and the device keystore.
 */
package crypto.keys;

import static org.junit.Assert.*;

import android.os.Build;
import android.support.v4.media.MultiRoleAdapter;
import app.player.KeyParserFactory;
import bytes.ImmutableBytes;
import com.google.crypto.tink.proto.AesCmacKey;
import com.google.crypto.tink.proto.AesCmacParams;
import com.google.crypto.tink.proto.AesSivKey;
import com.google.crypto.tink.proto.HashType;
import com.google.crypto.tink.proto.HmacKey;
import com.google.crypto.tink.proto.HmacParams;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.MessageBuilder;
import common.SecretAccess;
import daead.SivParams;
import daead.SivVariant;
import io.sentry.MultiRoleHolder;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.util.Arrays;
import keys.KeyHandle;
import keys.ProtoForm;
import keys.SecretKey;
import keyset.KeyEntry;
import keyset.KeyStatus;
import keyset.KeyTemplateMessage;
import keyset.KeysetBuilder;
import keyset.KeysetMessage;
import keyset.PrefixType;
import keystore.InMemoryKeyStoreProvider;
import mac.CmacParams;
import mac.MacVariant;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import proto.OutputPrefix;

/**
 * Each test drives one crypto component directly with fixed inputs and checks both the accepted
 * results and the exact failure messages, so changing a message text breaks these tests.
 */
@RunWith(RobolectricTestRunner.class)
public class CryptoKeysTest {
    /**
     * Shared prefix of the key type URLs used below; form and the keyset template append the proto
     * message name, such as AesSivKey.
     */
    private static final String URL = "type.googleapis.com/google.crypto.tink.";

    /**
     * Wraps a serialized key proto in the form the parsers read; a null id goes with prefixes that
     * carry no key id, such as RAW.
     */
    private static ProtoForm form(String keyType, ByteString value, OutputPrefix prefix, Integer id) {
        return new ProtoForm(URL + keyType, value, prefix, id);
    }

    /**
     * assertThrows also accepts subclasses of GeneralSecurityException, so the exact message is
     * what tells these failures apart.
     */
    private static void assertFails(String message, ThrowingRunnable call) {
        assertEquals(message, assertThrows(GeneralSecurityException.class, call).getMessage());
    }

    /**
     * Fills with 0, 1, 2 and so on, so parsed key bytes can be compared with a fresh call; past
     * 127 the cast would wrap to -128, but the largest length used here is 64.
     */
    private static byte[] bytes(int length) {
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) i;
        }
        return bytes;
    }

    @Test
    public void chaCha20Poly1305KeysCheckVariantIdAndSize() throws GeneralSecurityException {
        MultiRoleAdapter key = MultiRoleAdapter.secretBytesFrom(bytes(32), SecretAccess.INSTANCE);
        ChaCha20Poly1305Key tink = ChaCha20Poly1305Key.createKey(ChaCha20Poly1305Variant.TINK, key, 258);
        // The TINK prefix is the byte 1 followed by the id as four big-endian bytes: 258 is
        // 0x0102, giving 0, 0, 1, 2; CRUNCHY uses a leading 0 instead, and NO_PREFIX gives an
        // empty prefix.
        assertArrayEquals(new byte[] {1, 0, 0, 1, 2}, tink.outputPrefix.data);
        // assertSame shows the key holds the very secret-bytes object passed in.
        assertSame(key, tink.keyBytes);
        assertEquals(ChaCha20Poly1305Variant.TINK, tink.variant);
        assertEquals(Integer.valueOf(258), tink.idRequirement);
        assertArrayEquals(new byte[] {0, 0, 0, 1, 2},
                ChaCha20Poly1305Key.createKey(ChaCha20Poly1305Variant.CRUNCHY, key, 258).outputPrefix.data);
        assertEquals(0, ChaCha20Poly1305Key.createKey(ChaCha20Poly1305Variant.NO_PREFIX, key, null).outputPrefix.data.length);
        // The variant decides whether an id is allowed: NO_PREFIX needs null, TINK needs a value,
        // and the key itself must be exactly 32 bytes.
        assertFails("For given Variant NO_PREFIX the value of idRequirement must be null",
                () -> ChaCha20Poly1305Key.createKey(ChaCha20Poly1305Variant.NO_PREFIX, key, 258));
        assertFails("For given Variant TINK the value of idRequirement must be non-null",
                () -> ChaCha20Poly1305Key.createKey(ChaCha20Poly1305Variant.TINK, key, null));
        assertFails("ChaCha20Poly1305 key must be constructed with key of length 32 bytes, not 16",
                () -> ChaCha20Poly1305Key.createKey(ChaCha20Poly1305Variant.TINK,
                        MultiRoleAdapter.secretBytesFrom(bytes(16), SecretAccess.INSTANCE), 258));
    }

    /**
     * Serialized AesSivKey proto whose version and key length vary so each parser check can be hit
     * in turn.
     */
    private static ByteString siv(int version, int size) {
        return AesSivKey.newBuilder().setVersion(version).setKeyValue(ByteString.copyFrom(bytes(size))).build().toByteString();
    }

    /**
     * Serialized AES-CMAC key with a fixed 32-byte key and a chosen tag size.
     */
    private static ByteString cmac(int tagSize) {
        return AesCmacKey.newBuilder().setKeyValue(ByteString.copyFrom(bytes(32)))
                .setParams(AesCmacParams.newBuilder().setTagSize(tagSize)).build().toByteString();
    }

    /**
     * Serialized HMAC key with a 32-byte key, a 16-byte tag and a chosen hash.
     */
    private static ByteString hmac(HashType hash) {
        return HmacKey.newBuilder().setKeyValue(ByteString.copyFrom(bytes(32)))
                .setParams(HmacParams.newBuilder().setHash(hash).setTagSize(16)).build().toByteString();
    }

    @Test
    public void parsesAesSivAesCmacAndHmacKeys() throws GeneralSecurityException {
        // Instances are built with 0 for AesSivKey, 5 for AesCmacKey and 2 for HmacKey, and the
        // one built with 0 rejects a form whose URL names HmacKey.
        KeyParserFactory parser = new KeyParserFactory(0);
        SecretKey key = (SecretKey) parser.parse(form("AesSivKey", siv(0, 64), OutputPrefix.TINK, 7));
        SivParams params = (SivParams) key.parameters;
        // A 64-byte key with the TINK prefix yields SIV parameters of size 64 and variant TINK,
        // and the form's id 7 becomes the key's id requirement.
        assertEquals(64, params.keySizeBytes);
        assertSame(SivVariant.TINK, params.variant);
        assertArrayEquals(bytes(64), ((ImmutableBytes) key.keyBytes.target).data);
        assertEquals(Integer.valueOf(7), key.idRequirement);
        assertThrows(IllegalArgumentException.class,
                () -> parser.parse(form("HmacKey", siv(0, 64), OutputPrefix.TINK, 7)));
        // Only version 0 passes; a 16-byte key fails with a parameter exception rather than a
        // plain GeneralSecurityException, while 64 bytes is accepted.
        assertFails("Only version 0 keys are accepted",
                () -> parser.parse(form("AesSivKey", siv(1, 64), OutputPrefix.TINK, 7)));
        assertThrows(InvalidAlgorithmParameterException.class,
                () -> parser.parse(form("AesSivKey", siv(0, 16), OutputPrefix.TINK, 7)));
        // A single 0xFF byte is not a readable proto, so parsing fails before any field check.
        assertFails("Parsing AesSivKey failed",
                () -> parser.parse(form("AesSivKey", ByteString.copyFrom(new byte[] {-1}), OutputPrefix.TINK, 7)));
        // A prefix without an id, or an unknown prefix, gives no key.
        assertThrows(GeneralSecurityException.class, () -> parser.parse(form("AesSivKey", siv(0, 64), OutputPrefix.TINK, null)));
        assertFails("Unable to parse OutputPrefixType: UNKNOWN_PREFIX",
                () -> parser.parse(form("AesSivKey", siv(0, 64), OutputPrefix.UNKNOWN_PREFIX, 7)));

        // The RAW prefix with a null id maps to the MAC variant NO_PREFIX.
        SecretKey cmacKey = (SecretKey) new KeyParserFactory(5).parse(form("AesCmacKey", cmac(16), OutputPrefix.RAW, null));
        CmacParams cmacParams = (CmacParams) cmacKey.parameters;
        assertEquals(32, cmacParams.keySizeBytes);
        assertEquals(16, cmacParams.tagSizeBytes);
        assertSame(MacVariant.NO_PREFIX, cmacParams.variant);
        // A tag size of 20 fails while 16 passes, so the parser checks the tag size it reads.
        assertFails("Parsing AesCmacKey failed",
                () -> new KeyParserFactory(5).parse(form("AesCmacKey", cmac(20), OutputPrefix.RAW, null)));

        SecretKey hmacKey = (SecretKey) new KeyParserFactory(2).parse(form("HmacKey", hmac(HashType.SHA256), OutputPrefix.TINK, 9));
        mac.HmacParams hmacParams = (mac.HmacParams) hmacKey.parameters;
        assertEquals(32, hmacParams.keySizeBytes);
        assertSame(mac.HmacParams.HashType.SHA256, hmacParams.hashType);
        // UNKNOWN_HASH has no matching mac.HmacParams hash type, so the parse fails.
        assertFails("Parsing HmacKey failed",
                () -> new KeyParserFactory(2).parse(form("HmacKey", hmac(HashType.UNKNOWN_HASH), OutputPrefix.TINK, 9)));
    }

    @Test
    public void keysetManagerAddsKeysAndSetsThePrimary() throws GeneralSecurityException {
        KeysetBuilder builder = new KeysetBuilder();
        // The manager writes into builder, so builder.instance shows the keyset after each call.
        MultiRoleAdapter manager = new MultiRoleAdapter(3, builder);
        KeyTemplateMessage template = new KeyTemplateMessage(URL + "AesSivKey", 64, PrefixType.TINK);
        // Two calls with one template give two ENABLED entries with different ids and different
        // 64-byte key material.
        manager.addNewKey(template);
        manager.addNewKey(template);
        KeysetMessage keyset = (KeysetMessage) builder.instance;
        KeyEntry first = keyset.getKey(0);
        KeyEntry second = keyset.getKey(1);
        assertNotEquals(first.getKeyId(), second.getKeyId());
        assertSame(KeyStatus.ENABLED, second.getStatus());
        assertSame(PrefixType.TINK, second.outputPrefixType);
        assertEquals(64, second.keyData.value.size());
        assertFalse(Arrays.equals(first.keyData.value.toByteArray(), second.keyData.value.toByteArray()));
        // Adding keys leaves the primary id at 0; it changes only through setPrimaryKey below.
        assertEquals(0, keyset.primaryKeyId);
        assertTrue(manager.hasKeyId(first.getKeyId()));
        // No generated id is 0 here, so 0 serves as an id missing from the keyset.
        assertFalse(manager.hasKeyId(0));

        manager.setPrimaryKey(second.getKeyId());
        assertEquals(second.getKeyId(), ((KeysetMessage) builder.instance).primaryKeyId);
        assertFails("key not found: 0", () -> manager.setPrimaryKey(0));
        // An entry given only an id keeps its default status, which is not ENABLED, so
        // setPrimaryKey must refuse it even though the id is found.
        MessageBuilder notEnabled = KeyEntry.newBuilder();
        KeyEntry.setKeyId((KeyEntry) notEnabled.instance, 5);
        // copyOnWrite is called before adding to builder.instance by hand, so the write goes to a
        // copy rather than into a message already built from this builder.
        builder.copyOnWrite();
        KeysetMessage.addKey((KeysetMessage) builder.instance, (KeyEntry) notEnabled.buildPartial());
        assertFails("cannot set key as primary because it's not enabled: 5", () -> manager.setPrimaryKey(5));
        // createKey rejects UNKNOWN_PREFIX with this message.
        assertFails("unknown output prefix type", () -> manager.createKey(first.keyData, PrefixType.UNKNOWN_PREFIX));

        // The handle keeps the keyset as built: a key added later goes to a copy.
        KeyHandle handle = manager.getKeysetHandle();
        manager.addNewKey(template);
        // The handle still sees 3 entries, the two generated keys plus id 5, while the builder
        // holds 4 after the third addNewKey.
        assertEquals(3, handle.keyset.getKeyCount());
        assertEquals(4, ((KeysetMessage) builder.instance).getKeyCount());
    }

    @Test
    public void secretBytesAreCopiedAndNeedAccess() {
        byte[] raw = bytes(3);
        // secretBytesFrom copies its input: changing raw afterwards leaves the stored first byte
        // at 0.
        MultiRoleAdapter secret = MultiRoleAdapter.secretBytesFrom(raw, SecretAccess.INSTANCE);
        raw[0] = 9;
        assertEquals(0, ((ImmutableBytes) secret.target).data[0]);
        assertEquals(3, secret.size());
        // Passing no access object fails with a NullPointerException carrying this message.
        assertEquals("SecretKeyAccess required",
                assertThrows(NullPointerException.class, () -> MultiRoleAdapter.secretBytesFrom(raw, null)).getMessage());
    }

    @Test
    public void aeadParametersNeedAKeySize() throws GeneralSecurityException {
        // The holder built with 17 assembles AEAD key parameters; its primary field holds the key
        // size and must be set before buildAeadKey.
        MultiRoleHolder holder = new MultiRoleHolder(17);
        assertFails("Key size is not set", holder::buildAeadKey);
        holder.primary = 32;
        k4.AeadKeyParameters params = holder.buildAeadKey();
        assertEquals(32, params.keySizeBytes);
        // With only a size set, the variant comes out as NO_PREFIX.
        assertSame(k4.AeadVariant.NO_PREFIX, params.variant);
    }

    @Test
    public void opensAndLoadsTheDeviceKeystore() throws Exception {
        // Registers an in-memory provider under the AndroidKeyStore type so the holder built with
        // 18 can open one here.
        InMemoryKeyStoreProvider.install();
        KeyStore keyStore = (KeyStore) new MultiRoleHolder(18).secondary;
        assertEquals("AndroidKeyStore", keyStore.getType());
        // Reaching the next line therefore shows the holder loaded the keystore, not just created
        // it.
        keyStore.size(); // throws for a keystore that was not loaded
        // With SDK_INT at 22 the holder fails with IllegalStateException instead of opening the
        // keystore.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
        try {
            assertThrows(IllegalStateException.class, () -> new MultiRoleHolder(18));
        } finally {
            // The finally block sets SDK_INT to 35 even when the assertion fails, so the lowered
            // level does not reach code that runs later.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }
}
