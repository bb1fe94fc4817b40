/*
 * A decoder-released event with the decoder's name: variant 0 audio, 1 video.
 */
package analytics;

public final class StringEvent implements util.ListenerEvent {
    public final EventTime time;
    public final String value;
    public final int variant;

    public StringEvent(EventTime time, String value, int variant) {
        this.time = time;
        this.value = value;
        this.variant = variant;
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).onDecoderReleased(time, value, variant == 1);
    }
}
