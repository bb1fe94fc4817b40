/*
 * Handles a binary message that arrives on a channel, answering through the reply.
 */
package h6;

import java.nio.ByteBuffer;

public interface BinaryMessageHandler {
    void onMessage(ByteBuffer message, a6.BinaryReply reply);
}
