/*
 * Parses serialized keys of the one key type whose encoded type URL it holds, with the parsing
 * function of that type.
 */
package serialization;

import functions.KeyParsingFunction;
import util.Bytes;

public final class KeyParser extends ParametersParser {
    public final KeyParsingFunction function;

    public KeyParser(KeyParsingFunction function, Bytes typeUrl) {
        super(typeUrl);
        this.function = function;
    }
}
