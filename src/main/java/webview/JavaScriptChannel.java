/*
 * A JavaScript channel of a web view; its messages are posted through its API.
 */
package webview;

public final class JavaScriptChannel {
    public final ChannelApi api;

    public JavaScriptChannel(ChannelApi api) {
        this.api = api;
    }
}
