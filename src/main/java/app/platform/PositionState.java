/*
 * Mutable holder for two times and a rate, each starting at extreme negative values.
 */
package app.platform;

public final class PositionState {

    public long startTimeUs = -9223372036854775807L;
    public float maxRate = -Float.MAX_VALUE;
    public long endTimeUs = -9223372036854775807L;
}
