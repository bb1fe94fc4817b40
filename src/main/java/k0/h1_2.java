/*
 * The playlist's event side: media-source events are posted through i to listener.
 */
package k0;

public final class h1_2 {
    public final g0.y_2 i;
    public final w0.n0_2 listener;

    public h1_2(g0.y_2 handler, w0.n0_2 listener) {
        this.i = handler;
        this.listener = listener;
    }
}
