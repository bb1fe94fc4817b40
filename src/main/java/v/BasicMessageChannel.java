/*
 * A basic message channel: a named channel on a messenger whose messages and replies go through a
 * message codec. setMessageHandler sets the handler of incoming messages (null removes it); the
 * messenger hands their bytes to an io.sentry.MultiRoleHolder of kind 25, which decodes them with
 * codec and answers through the handler's reply.
 */
package v;

import h6.MessageHandler;
import h6.BinaryMessenger;
import h6.MessageCodec;

import io.sentry.MultiRoleHolder;

public final class BasicMessageChannel {
    public final BinaryMessenger messenger;
    /** The channel name. */
    public final String name;
    /** The codec of messages and replies. */
    public final MessageCodec codec;

    public BasicMessageChannel(BinaryMessenger messenger, String name, MessageCodec codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void setMessageHandler(MessageHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : new MultiRoleHolder(this, handler));
    }
}
