/*
 * Crypto key settings: the serialization templates and the AES-GCM-SIV parameters.
 */
package crypto.keys;

import static org.junit.Assert.*;

import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import serialization.KeyParser;
import serialization.KeySerializer;
import serialization.ParametersParser;
import serialization.ParametersSerializer;

/**
 * Checks wiring and value equality only; no key is generated or used for encryption.
 */
@RunWith(RobolectricTestRunner.class)
public class CryptoTest {
    @Test
    public void templatesBuildTheirSerializationObjects() {
        // Each template holder exposes four serialization objects; check confirms they bind the
        // expected parameter and key classes and share one type URL.
        check(AesEaxTemplates.keyManager, AesEaxTemplates.keyTemplate, AesEaxTemplates.keySerializer,
                AesEaxTemplates.keyFormat, AesEaxParameters.class, AesEaxKey.class, "AesEaxKey");
        check(AesGcmTemplates.keyManager, AesGcmTemplates.keyTemplate, AesGcmTemplates.keySerializer,
                AesGcmTemplates.keyFormat, AesGcmParameters.class, AesGcmKey.class, "AesGcmKey");
        check(AesGcmSivTemplates.keyManager, AesGcmSivTemplates.keyTemplate, AesGcmSivTemplates.keySerializer,
                AesGcmSivTemplates.keyFormat, AesGcmSivParameters.class, AesGcmSivKey.class, "AesGcmSivKey");
    }

    /**
     * Arguments are checked by the role their types give them, not by the field names passed in:
     * keyManager as the parameters serializer, keyTemplate as the parameters parser and keyFormat
     * as the key parser.
     */
    private static void check(ParametersSerializer parametersSerializer, ParametersParser parametersParser,
            KeySerializer keySerializer, KeyParser keyParser, Class<?> parametersClass, Class<?> keyClass, String keyType) {
        assertSame(parametersClass, parametersSerializer.parametersClass);
        assertSame(keyClass, keySerializer.keyClass);
        // The type URL is held as ASCII bytes, for example
        // type.googleapis.com/google.crypto.tink.AesGcmKey for AES-GCM.
        assertArrayEquals(("type.googleapis.com/google.crypto.tink." + keyType).getBytes(StandardCharsets.US_ASCII),
                parametersParser.typeUrl.data);
        // assertSame: both parsers hold the very same URL object, not equal copies.
        assertSame(parametersParser.typeUrl, keyParser.typeUrl);
    }

    @Test
    public void aesGcmSivParametersCompareSizeAndVariantConstant() {
        AesGcmSivParameters parameters = new AesGcmSivParameters(16, LegacyOutputPrefixType.TINK);
        AesGcmSivParameters same = new AesGcmSivParameters(16, LegacyOutputPrefixType.TINK);
        assertEquals(parameters, same);
        assertEquals(parameters.hashCode(), same.hashCode());
        assertNotEquals(parameters, new AesGcmSivParameters(32, LegacyOutputPrefixType.TINK));
        // A variant built from the same name TINK still differs from the TINK constant, so
        // equality compares the variant by identity.
        assertNotEquals(parameters, new AesGcmSivParameters(16, new LegacyOutputPrefixType("TINK")));
        // Size 16 with TINK gives exactly this text.
        assertEquals("AesGcmSiv Parameters (variant: TINK, 16-byte key)", parameters.toString());
    }
}
