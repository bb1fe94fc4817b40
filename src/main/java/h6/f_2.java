/*
 * The binary messenger between the app and the UI engine: the app registers a handler for each
 * named channel (null removes it) and sends messages to the engine, whose reply comes back through
 * the given callback (null when none is wanted).
 */
package h6;

import java.nio.ByteBuffer;

public interface f_2 {
    void setMessageHandler(String channel, d_2 handler);

    void send(String channel, ByteBuffer message, a6.BinaryReply reply);
}
