/*
 * Delivers a DRM session error to the playlist's listener (H), the error as given.
 */
package v;

import android.util.Pair;

public final class f_2 implements Runnable {
    private final io.sentry.MultiRoleHolder holder;
    private final Pair pair;
    private final Exception error;

    public f_2(io.sentry.MultiRoleHolder holder, Pair pair, Exception error, int kind) {
        this.holder = holder;
        this.pair = pair;
        this.error = error;
    }

    @Override
    public void run() {
        ((k0.ListenerAndHandler) holder.secondary).listener.H((Integer) pair.first, (w0.h0_2) pair.second,
                error);
    }
}
