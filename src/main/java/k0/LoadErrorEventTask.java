/*
 * Delivers a failed load to the playlist's listener, error and flag as given.
 */
package k0;

import android.util.Pair;

import java.io.IOException;

/**
 * Runnable for one failed load, posted so that the listener hears the error on the handler's
 * thread rather than on the thread that made the task.
 */
public final class LoadErrorEventTask implements Runnable {
    private final io.sentry.MultiRoleHolder holder;
    private final Pair pair;
    private final w0.LoadEventInfo loadEvent;
    private final w0.MediaLoadData mediaLoad;
    private final IOException error;
    private final boolean canceled;

    /**
     * The load info, media data, error and canceled flag are kept as given and reach the listener
     * unchanged.
     */
    public LoadErrorEventTask(io.sentry.MultiRoleHolder holder, Pair pair, w0.LoadEventInfo loadEvent,
            w0.MediaLoadData mediaLoad, IOException error, boolean canceled, int kind) {
        this.holder = holder;
        this.pair = pair;
        this.loadEvent = loadEvent;
        this.mediaLoad = mediaLoad;
        this.error = error;
        this.canceled = canceled;
    }

    /**
     * The casts run only at delivery, so a wrong holder role or a null pair.first fails here,
     * inside run, rather than when the task is built.
     */
    @Override
    public void run() {
        ((ListenerAndHandler) holder.secondary).listener.onLoadError((Integer) pair.first, (w0.MediaSourcePeriodId) pair.second,
                loadEvent, mediaLoad, error, canceled);
    }
}
