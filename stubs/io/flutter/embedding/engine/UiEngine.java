/*
 * Stand-in for the UI engine, which on a phone draws the screen and sends the platform-channel
 * calls, and which can't run here. It takes the engine's side of the binary messenger: deliver
 * hands a message, encoded with the channel's codec, to the handler the app registered for that
 * channel name, and completes with the decoded reply (null when no handler or no answer); what the
 * app sends to the engine is kept in sent, in order, and answered with no reply.
 */
package io.flutter.embedding.engine;

import h6.BinaryMessageHandler;
import h6.MessageCodec;

import java.nio.ByteBuffer;
import java.util.AbstractMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class UiEngine implements h6.BinaryMessenger {
    private final Map<String, BinaryMessageHandler> handlers = new ConcurrentHashMap<>();
    public final List<Map.Entry<String, ByteBuffer>> sent = new CopyOnWriteArrayList<>();

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    @Override
    public void send(String channel, ByteBuffer message, a6.BinaryReply reply) {
        sent.add(new AbstractMap.SimpleImmutableEntry<>(channel, message));
        if (reply != null) {
            reply.reply(null);
        }
    }

    public CompletableFuture<Object> deliver(String channel, MessageCodec codec, Object message) {
        CompletableFuture<Object> answer = new CompletableFuture<>();
        BinaryMessageHandler handler = handlers.get(channel);
        if (handler == null) {
            answer.complete(null);
        } else {
            handler.onMessage(codec.encodeMessage(message), reply -> answer.complete(codec.decodeMessage(reply)));
        }
        return answer;
    }
}
