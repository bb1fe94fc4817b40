/*
 * Delivers a load event to the playlist's listener: kind 0 completed (C), 1 canceled (K), other
 * kinds started (q).
 */
package k0;

import android.util.Pair;

public final class LoadEventTask implements Runnable {
    private final io.sentry.MultiRoleHolder holder;
    private final Pair pair;
    private final w0.y_2 loadEvent;
    private final w0.d0_2 mediaLoad;
    private final int kind;

    public LoadEventTask(io.sentry.MultiRoleHolder holder, Pair pair, w0.y_2 loadEvent,
            w0.d0_2 mediaLoad, int kind) {
        this.holder = holder;
        this.pair = pair;
        this.loadEvent = loadEvent;
        this.mediaLoad = mediaLoad;
        this.kind = kind;
    }

    @Override
    public void run() {
        w0.n0_2 listener = ((ListenerAndHandler) holder.secondary).listener;
        int window = (Integer) pair.first;
        w0.h0_2 id = (w0.h0_2) pair.second;
        if (kind == 0) {
            listener.C(window, id, loadEvent, mediaLoad);
        } else if (kind == 1) {
            listener.K(window, id, loadEvent, mediaLoad);
        } else {
            listener.q(window, id, loadEvent, mediaLoad);
        }
    }
}
