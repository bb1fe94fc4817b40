/*
 * Turns 90 kHz stream clock values into microseconds on the player's time line, offset by offsetUs.
 */
package g0;

public final class z_2 {
    public final long offsetUs;

    public z_2(long offsetUs) {
        this.offsetUs = offsetUs;
    }

    public long b(long ticks90kHz) {
        return ticks90kHz * 1000000L / 90000L + offsetUs;
    }
}
