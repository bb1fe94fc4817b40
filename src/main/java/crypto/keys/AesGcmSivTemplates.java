/*
 * Builds once, at class load, the shared serialization objects for AES-GCM-SIV keys: a parameters
 * serializer and a key serializer tied to their classes, and a parameters parser and a key parser
 * tied to one key type URL.
 */
package crypto.keys;

import functions.KeyParsingFunction;
import serialization.KeyParser;
import serialization.KeySerializer;
import serialization.ParametersParser;
import serialization.ParametersSerializer;
import serialization.TypeUrls;
import util.Bytes;

public abstract class AesGcmSivTemplates {
  public static final ParametersSerializer keyManager;
  public static final ParametersParser keyTemplate;
  public static final KeySerializer keySerializer;
  public static final KeyParser keyFormat;

  static {
    // Both parsers get this same encoded URL, so they accept exactly the same key type.
    Bytes typeUrl =  TypeUrls.toBytes(
            "type.googleapis.com/google.crypto.tink.AesGcmSivKey");
    keyManager = new ParametersSerializer(AesGcmSivParameters.class);
    keyTemplate = new ParametersParser(typeUrl);
    keySerializer = new KeySerializer(AesGcmSivKey.class);
    keyFormat = new KeyParser(new KeyParsingFunction(18), typeUrl);
  }
}
