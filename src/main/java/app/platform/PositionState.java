/*
 * Mutable holder for two times and a rate, each starting at extreme negative values.
 */
package app.platform;

public final class PositionState {

    public long startTimeUs = util.Utils.TIME_UNSET;
    public float maxRate = -Float.MAX_VALUE;
    public long endTimeUs = util.Utils.TIME_UNSET;
}
