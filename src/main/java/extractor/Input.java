/*
 * A readable media input with a read position and a separate peek position that runs ahead of it.
 */
package extractor;

import java.io.IOException;

public interface Input {
    long getPosition();

    long getPeekPosition();

    /** The input's length in bytes. */
    long getLength();

    /** Peeks up to length bytes; returns the count peeked, or -1 at the end of the input. */
    int peek(byte[] target, int offset, int length) throws IOException;

    /** Peeks exactly length bytes, or throws EOFException. */
    void peekFully(byte[] target, int offset, int length) throws IOException;

    void advancePeekPosition(int length) throws IOException;

    /** Moves the peek position back to the read position. */
    void resetPeekPosition();
}
