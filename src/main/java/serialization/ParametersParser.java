/*
 * Parses serialized parameters of the one key type whose encoded type URL it holds.
 */
package serialization;

import util.Bytes;

public class ParametersParser {
    public final Bytes typeUrl;

    public ParametersParser(Bytes typeUrl) {
        this.typeUrl = typeUrl;
    }
}
