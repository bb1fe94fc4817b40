/*
 * Reads a system-channel message: the JSON value of the bytes (see DefaultCodec), null for none.
 */
package messaging;

import java.nio.ByteBuffer;

public final class MessageDecoder {
    public static Object decode(ByteBuffer buffer) {
        return DefaultCodec.instance.decodeMessage(buffer);
    }
}
