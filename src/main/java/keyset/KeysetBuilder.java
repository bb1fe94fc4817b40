/*
 * Builds a keyset, starting from an empty one.
 */
package keyset;

import com.google.crypto.tink.shaded.protobuf.w_2;

public final class KeysetBuilder extends w_2 {
    public KeysetBuilder() {
        super(new KeysetMessage(), keyset -> ((KeysetMessage) keyset).copy());
    }
}
