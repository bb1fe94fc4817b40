/*
 * The host side of the JavaScript channel API: posts a channel's message to the engine side as
 * [channel id, message] on the postMessage channel, handing the engine's reply to the callback.
 */
package webview;

import java.util.ArrayList;
import java.util.Arrays;

public final class ChannelApi extends Registrar {
    public static final String POST_MESSAGE = "dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage";
    private final v.BasicMessageChannel channel;

    public ChannelApi(InstanceManager instanceManager, h6.BinaryMessenger messenger) {
        super(instanceManager);
        this.channel = new v.BasicMessageChannel(messenger, POST_MESSAGE, new h6.StandardMessageCodec());
    }

    public void postMessage(long id, String message, concurrent.ResultCallback callback) {
        channel.messenger.send(channel.name, channel.codec.encodeMessage(new ArrayList<>(Arrays.asList(id, message))),
                reply -> callback.onResult(channel.codec.decodeMessage(reply)));
    }
}
