/*
 * Handles a binary message that arrives on a channel, answering through the reply.
 */
package h6;

import java.nio.ByteBuffer;

public interface d_2 {
    void p(ByteBuffer message, a6.BinaryReply reply);
}
