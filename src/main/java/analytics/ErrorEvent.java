/*
 * A video codec error event (variant 0, the only one sent).
 */
package analytics;

public final class ErrorEvent implements util.ListenerEvent {
    public final EventTime time;
    public final Exception error;

    public ErrorEvent(EventTime time, Exception error, int variant) {
        this.time = time;
        this.error = error;
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).onVideoCodecError(time, error);
    }
}
