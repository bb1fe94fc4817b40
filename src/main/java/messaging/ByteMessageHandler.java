/*
 * Handles the raw bytes of a message, answering through the binary reply.
 */
package messaging;

import java.nio.ByteBuffer;

import replies.ByteReply;

public interface ByteMessageHandler {
    void decodeFrom(ByteBuffer buffer, ByteReply reply);
}
