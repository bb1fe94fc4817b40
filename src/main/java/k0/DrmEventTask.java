/*
 * Delivers a DRM event to the playlist's listener: kind 0 keys removed, 1 session released, 2 keys
 * restored, other kinds keys loaded.
 */
package k0;

import android.util.Pair;

/**
 * Runnable for one DRM event: the holder, the pair and the kind are fixed at construction, but the
 * listener is looked up only when run executes, so the holder's current secondary role is the one
 * that hears the event.
 */
public final class DrmEventTask implements Runnable {
    private final io.sentry.MultiRoleHolder holder;
    private final Pair pair;
    private final int kind;

    public DrmEventTask(io.sentry.MultiRoleHolder holder, Pair pair, int kind) {
        this.holder = holder;
        this.pair = pair;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The holder's secondary role must be a ListenerAndHandler, or this cast throws
        // ClassCastException.
        w0.MediaSourceEventListener listener = ((ListenerAndHandler) holder.secondary).listener;
        // pair.first is unboxed, so it must be a non-null Integer window index.
        int window = (Integer) pair.first;
        w0.MediaSourcePeriodId id = (w0.MediaSourcePeriodId) pair.second;
        switch (kind) {
            case 0:
                listener.onDrmKeysRemoved(window, id);
                break;
            case 1:
                listener.onDrmSessionReleased(window, id);
                break;
            case 2:
                listener.onDrmKeysRestored(window, id);
                break;
            // Every kind except 0, 1 and 2 lands here; for example, kind 3 and kind -1 both report
            // keys loaded.
            default:
                listener.onDrmKeysLoaded(window, id);
        }
    }
}
