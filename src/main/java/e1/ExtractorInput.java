/*
 * The extractor input: readPosition is the read position, inputLength the length and peekExactly
 * peeks exactly length bytes.
 */
package e1;

import java.io.IOException;

public interface ExtractorInput extends extractor.Input {
    default long readPosition() {
        return getPosition();
    }

    default long inputLength() {
        return getLength();
    }

    default void peekExactly(byte[] target, int offset, int length) throws IOException {
        peekFully(target, offset, length);
    }
}
