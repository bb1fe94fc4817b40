/*
 * Delivers a DRM session acquired event, with the session state, to the playlist's listener. The
 * last constructor value picks the event; 1, the only one posted, is this one.
 */
package g0;

import android.util.Pair;

public final class DrmSessionAcquiredEventTask implements Runnable {
    private final io.sentry.MultiRoleHolder holder;
    private final Pair pair;
    private final int state;

    public DrmSessionAcquiredEventTask(io.sentry.MultiRoleHolder holder, Pair pair, int state, int kind) {
        this.holder = holder;
        this.pair = pair;
        this.state = state;
    }

    @Override
    public void run() {
        ((k0.ListenerAndHandler) holder.secondary).listener.onDrmSessionAcquired((Integer) pair.first, (w0.MediaSourcePeriodId) pair.second, state);
    }
}
