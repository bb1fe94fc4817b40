/*
 * Delivers a load event to the playlist's listener: kind 0 completed, 1 canceled, other kinds
 * started.
 */
package k0;

import android.util.Pair;

/**
 * Runnable for one load event: the holder, pair and load data are captured at construction, and
 * the listener is read only when run executes.
 */
public final class LoadEventTask implements Runnable {
    private final io.sentry.MultiRoleHolder holder;
    private final Pair pair;
    private final w0.LoadEventInfo loadEvent;
    private final w0.MediaLoadData mediaLoad;
    private final int kind;

    public LoadEventTask(io.sentry.MultiRoleHolder holder, Pair pair, w0.LoadEventInfo loadEvent,
            w0.MediaLoadData mediaLoad, int kind) {
        this.holder = holder;
        this.pair = pair;
        this.loadEvent = loadEvent;
        this.mediaLoad = mediaLoad;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The holder's secondary role must be a ListenerAndHandler, or this cast throws
        // ClassCastException.
        w0.MediaSourceEventListener listener = ((ListenerAndHandler) holder.secondary).listener;
        // Unboxing pair.first throws NullPointerException if the pair has no window index.
        int window = (Integer) pair.first;
        w0.MediaSourcePeriodId id = (w0.MediaSourcePeriodId) pair.second;
        // Only 0 and 1 are named kinds; any other value, for example 2 or 7, reports onLoadStarted
        // with the same arguments.
        if (kind == 0) {
            listener.onLoadCompleted(window, id, loadEvent, mediaLoad);
        } else if (kind == 1) {
            listener.onLoadCanceled(window, id, loadEvent, mediaLoad);
        } else {
            listener.onLoadStarted(window, id, loadEvent, mediaLoad);
        }
    }
}
