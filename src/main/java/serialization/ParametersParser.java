/*
 * The parameters parser of one key type: it holds the encoded type URL that it accepts.
 */
package serialization;

import util.Bytes;

public class ParametersParser {
    public final Bytes typeUrl;

    public ParametersParser(Bytes typeUrl) {
        this.typeUrl = typeUrl;
    }
}
