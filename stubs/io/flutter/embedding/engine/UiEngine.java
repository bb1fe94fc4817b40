/*
 * Stand-in for the UI engine, which on a phone draws the screen and sends the platform-channel
 * calls, and which can't run here. It takes the engine's side of the binary messenger: deliver
 * hands a message, encoded with the channel's codec, to the handler the app registered for that
 * channel name, and completes with the decoded reply (null when no handler or no answer); what the
 * app sends to the engine is kept in sent, in order, and answered with no reply.
 */
package io.flutter.embedding.engine;

import h6.d_2;
import h6.l_2;

import java.nio.ByteBuffer;
import java.util.AbstractMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class UiEngine implements h6.f_2 {
    private final Map<String, d_2> handlers = new ConcurrentHashMap<>();
    public final List<Map.Entry<String, ByteBuffer>> sent = new CopyOnWriteArrayList<>();

    @Override
    public void setMessageHandler(String channel, d_2 handler) {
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
            reply.a(null);
        }
    }

    public CompletableFuture<Object> deliver(String channel, l_2 codec, Object message) {
        CompletableFuture<Object> answer = new CompletableFuture<>();
        d_2 handler = handlers.get(channel);
        if (handler == null) {
            answer.complete(null);
        } else {
            handler.p(codec.b(message), reply -> answer.complete(codec.a(reply)));
        }
        return answer;
    }
}
