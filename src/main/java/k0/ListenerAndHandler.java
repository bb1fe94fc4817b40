/*
 * The playlist's event side: media-source events are posted through handler to listener.
 */
package k0;

public final class ListenerAndHandler {
    public final g0.HandlerWrapper handler;
    public final w0.MediaSourceEventListener listener;

    public ListenerAndHandler(g0.HandlerWrapper handler, w0.MediaSourceEventListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
