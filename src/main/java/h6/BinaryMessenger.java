/*
 * The binary messenger between the app and the UI engine: the app registers a handler for each
 * named channel (null removes it) and sends messages to the engine, whose reply comes back through
 * the given callback (null when none is wanted).
 */
package h6;

import java.nio.ByteBuffer;

public interface BinaryMessenger {
    void setMessageHandler(String channel, BinaryMessageHandler handler);

    void send(String channel, ByteBuffer message, a6.BinaryReply reply);
}
