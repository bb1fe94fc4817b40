/*
 * The key parser of one key type: the encoded type URL it accepts (as its parameters parser) and
 * the parsing function of that type, which it is built with.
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
