/*
 * A JavaScript channel of a web view; its messages are posted through its API.
 */
package webview;

public final class JavaScriptChannel {
    public final String name;
    public final ChannelApi api;

    public JavaScriptChannel(String name, ChannelApi api) {
        this.name = name;
        this.api = api;
    }
}
