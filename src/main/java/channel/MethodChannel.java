/*
 * A method channel: a named channel on the messenger that carries method calls, all encoded with
 * the standard codec. A call is the list [method, arguments]; its answer is [value] for success,
 * [code, message, details] for an error, and no message at all for not implemented.
 * setMethodCallHandler answers incoming calls with the handler; invokeMethod sends a call to the
 * UI engine.
 */
package channel;

import android.util.Log;

import h6.BinaryMessenger;
import h6.StandardMessageCodec;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class MethodChannel {
    public static final StandardMessageCodec CODEC = new StandardMessageCodec();

    public final BinaryMessenger messenger;
    public final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /**
     * A handler that throws answers the call with error "error" and the exception's message; null
     * removes the handler.
     */
    public void setMethodCallHandler(MethodCallHandler handler) {
        if (handler == null) {
            messenger.setMessageHandler(name, null);
            return;
        }
        messenger.setMessageHandler(name, (message, reply) -> {
            Result result = new Result() {
                @Override
                public void success(Object value) {
                    reply.reply(CODEC.encodeMessage(Collections.singletonList(value)));
                }

                @Override
                public void error(Object details, String code, String errorMessage) {
                    reply.reply(CODEC.encodeMessage(Arrays.asList(code, errorMessage, details)));
                }

                @Override
                public void notImplemented() {
                    reply.reply(null);
                }
            };
            try {
                List<?> call = (List<?>) CODEC.decodeMessage(message);
                handler.onMethodCall(new MethodCall((String) call.get(0), call.get(1)), result);
            } catch (RuntimeException | InterruptedException e) {
                Log.e("MethodChannel#" + name, "Failed to handle method call", e);
                result.error(Log.getStackTraceString(e), "error", e.getMessage());
            }
        });
    }

    /** Sends the call; the engine's answer goes to callback when one is given. */
    public void invokeMethod(String method, Object arguments, Result callback) {
        ByteBuffer call = CODEC.encodeMessage(Arrays.asList(method, arguments));
        messenger.send(name, call, callback == null ? null : reply -> {
            List<?> answer = (List<?>) CODEC.decodeMessage(reply);
            if (answer == null) {
                callback.notImplemented();
            } else if (answer.size() == 1) {
                callback.success(answer.get(0));
            } else {
                callback.error(answer.get(2), (String) answer.get(0), (String) answer.get(1));
            }
        });
    }
}
