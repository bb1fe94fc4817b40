/*
 * Delivers a media-load event to the playlist's listener: kind 1 format changed (k), other
 * kinds upstream discarded (t).
 */
package k0;

import android.util.Pair;

public final class MediaLoadDataEventTask implements Runnable {
    private final io.sentry.MultiRoleHolder holder;
    private final Pair pair;
    private final w0.d0_2 mediaLoad;
    private final int kind;

    public MediaLoadDataEventTask(io.sentry.MultiRoleHolder holder, Pair pair, w0.d0_2 mediaLoad, int kind) {
        this.holder = holder;
        this.pair = pair;
        this.mediaLoad = mediaLoad;
        this.kind = kind;
    }

    @Override
    public void run() {
        w0.n0_2 listener = ((ListenerAndHandler) holder.secondary).listener;
        if (kind == 1) {
            listener.k((Integer) pair.first, (w0.h0_2) pair.second, mediaLoad);
        } else {
            listener.t((Integer) pair.first, (w0.h0_2) pair.second, mediaLoad);
        }
    }
}
