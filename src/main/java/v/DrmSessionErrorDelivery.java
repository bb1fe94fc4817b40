/*
 * Delivers a DRM session error, as given, to the playlist listener's onDrmSessionManagerError.
 */
package v;

import android.util.Pair;

public final class DrmSessionErrorDelivery implements Runnable {
    private final io.sentry.MultiRoleHolder holder;
    /**
     * pair.first holds the window index (an Integer) and pair.second the period id (a
     * MediaSourcePeriodId); run casts both, so other types fail there with ClassCastException.
     */
    private final Pair pair;
    private final Exception error;

    public DrmSessionErrorDelivery(io.sentry.MultiRoleHolder holder, Pair pair, Exception error, int kind) {
        this.holder = holder;
        this.pair = pair;
        this.error = error;
    }

    /**
     * The listener is read from holder.secondary when the delivery runs, not when it is made.
     */
    @Override
    public void run() {
        ((k0.ListenerAndHandler) holder.secondary).listener.onDrmSessionManagerError((Integer) pair.first, (w0.MediaSourcePeriodId) pair.second,
                error);
    }
}
