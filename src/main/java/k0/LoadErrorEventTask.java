/*
 * Delivers a failed load to the playlist's listener (h), error and flag as given.
 */
package k0;

import android.util.Pair;

import java.io.IOException;

public final class LoadErrorEventTask implements Runnable {
    private final io.sentry.MultiRoleHolder holder;
    private final Pair pair;
    private final w0.y_2 loadEvent;
    private final w0.d0_2 mediaLoad;
    private final IOException error;
    private final boolean canceled;

    public LoadErrorEventTask(io.sentry.MultiRoleHolder holder, Pair pair, w0.y_2 loadEvent,
            w0.d0_2 mediaLoad, IOException error, boolean canceled, int kind) {
        this.holder = holder;
        this.pair = pair;
        this.loadEvent = loadEvent;
        this.mediaLoad = mediaLoad;
        this.error = error;
        this.canceled = canceled;
    }

    @Override
    public void run() {
        ((ListenerAndHandler) holder.secondary).listener.h((Integer) pair.first, (w0.h0_2) pair.second,
                loadEvent, mediaLoad, error, canceled);
    }
}
