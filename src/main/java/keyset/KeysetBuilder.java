/*
 * Builds a keyset, starting from an empty one.
 */
package keyset;

import com.google.crypto.tink.shaded.protobuf.MessageBuilder;

public final class KeysetBuilder extends MessageBuilder {
    public KeysetBuilder() {
        super(new KeysetMessage(), keyset -> ((KeysetMessage) keyset).copy());
    }
}
