/*
 * Hands an event to the listener of the holder that posted it (kind 0, the only kind).
 */
package m0;

public final class m_2 implements Runnable {
    private final io.sentry.MultiRoleHolder holder;
    private final k0.PlaybackEvent event;

    public m_2(io.sentry.MultiRoleHolder holder, k0.PlaybackEvent event, int kind) {
        this.holder = holder;
        this.event = event;
    }

    @Override
    public void run() {
        ((k0.PlaybackEventListener) holder.secondary).onEvent(event);
    }
}
