/*
 * A codec error event; variant 0 is the video codec's.
 */
package analytics;

public final class ErrorEvent implements util.ListenerEvent {
    public final EventTime time;
    public final Exception error;
    public final int variant;

    public ErrorEvent(EventTime time, Exception error, int variant) {
        this.time = time;
        this.error = error;
        this.variant = variant;
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).onVideoCodecError(time, error);
    }
}
