/*
 * Delivers a media-load event to the playlist's listener: kind 1 format changed, other kinds
 * upstream discarded.
 */
package k0;

import android.util.Pair;

/**
 * Runnable for one media-load event: the holder, pair, data and kind are stored, and the listener
 * is looked up at run time.
 */
public final class MediaLoadDataEventTask implements Runnable {
    private final io.sentry.MultiRoleHolder holder;
    private final Pair pair;
    private final w0.MediaLoadData mediaLoad;
    private final int kind;

    public MediaLoadDataEventTask(io.sentry.MultiRoleHolder holder, Pair pair, w0.MediaLoadData mediaLoad, int kind) {
        this.holder = holder;
        this.pair = pair;
        this.mediaLoad = mediaLoad;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The holder's secondary role must be a ListenerAndHandler when this runs.
        w0.MediaSourceEventListener listener = ((ListenerAndHandler) holder.secondary).listener;
        // Only kind 1 is a format change; kind 0 and any other value report an upstream discard.
        // Both branches unbox pair.first, so it must be a non-null Integer.
        if (kind == 1) {
            listener.onDownstreamFormatChanged((Integer) pair.first, (w0.MediaSourcePeriodId) pair.second, mediaLoad);
        } else {
            listener.onUpstreamDiscarded((Integer) pair.first, (w0.MediaSourcePeriodId) pair.second, mediaLoad);
        }
    }
}
