/*
 * Time and range helpers of the player.
 */
package util;

public final class Utils {
    /** Marks an unset time. */
    public static final long TIME_UNSET = -9223372036854775807L;

    private Utils() {
    }

    /** Milliseconds to microseconds; an unset or end-of-source time stays as it is. */
    public static long toMicros(long timeMs) {
        return timeMs == TIME_UNSET || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }

    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
