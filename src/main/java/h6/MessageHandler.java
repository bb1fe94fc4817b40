/*
 * Handles a decoded message that arrives on a basic message channel, answering through the reply.
 */
package h6;

public interface MessageHandler {
    void onMessage(Object message, MessageReply reply);
}
