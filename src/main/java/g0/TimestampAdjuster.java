/*
 * Turns 90 kHz stream clock values into microseconds on the player's time line, offset by offsetUs.
 */
package g0;

public final class TimestampAdjuster {
    public final long offsetUs;

    public TimestampAdjuster(long offsetUs) {
        this.offsetUs = offsetUs;
    }

    public long adjustTsTimestamp(long ticks90kHz) {
        return ticks90kHz * 1000000L / 90000L + offsetUs;
    }
}
