/*
 * The extractor input under its short names: q is the read position, h the length and n peeks
 * exactly length bytes.
 */
package e1;

import java.io.IOException;

public interface r_2 extends extractor.Input {
    default long q() {
        return getPosition();
    }

    default long h() {
        return getLength();
    }

    default void n(byte[] target, int offset, int length) throws IOException {
        peekFully(target, offset, length);
    }
}
