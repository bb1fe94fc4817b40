/*
 * A message codec: turns a value into the bytes sent on a channel and back; null stands for no
 * message both ways.
 */
package h6;

import java.nio.ByteBuffer;

public interface MessageCodec {
    Object decodeMessage(ByteBuffer message);

    ByteBuffer encodeMessage(Object message);
}
