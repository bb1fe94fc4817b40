/*
 * Hands an event to the listener of the holder that posted it (kind 0, the only kind).
 */
package m0;

public final class PlayerEventDelivery implements Runnable {
    private final io.sentry.MultiRoleHolder holder;
    private final k0.PlaybackEvent event;

    public PlayerEventDelivery(io.sentry.MultiRoleHolder holder, k0.PlaybackEvent event, int kind) {
        this.holder = holder;
        this.event = event;
    }

    @Override
    public void run() {
        ((k0.PlaybackEventListener) holder.secondary).onEvent(event);
    }
}
