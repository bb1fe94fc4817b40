/*
 * Bounds for adjusting the playback speed to keep a live stream near its target offset.
 */
package app.platform;

public final class PlaybackTuning {
    public final float minSpeed;
    public final float maxSpeed;
    /**
     * Milliseconds, while the two offset bounds below are in microseconds, so convert before
     * comparing them.
     */
    public final long updateIntervalMs;
    public final float minStep;
    public final long minOffsetUs;
    public final long maxOffsetUs;
    public final float smoothing;

    /**
     * Stores every value as given, without checks, so callers must keep minSpeed at most maxSpeed
     * and minOffsetUs at most maxOffsetUs.
     */
    public PlaybackTuning(float minSpeed, float maxSpeed, long updateIntervalMs, float minStep,
            long minOffsetUs, long maxOffsetUs, float smoothing) {
        this.minSpeed = minSpeed;
        this.maxSpeed = maxSpeed;
        this.updateIntervalMs = updateIntervalMs;
        this.minStep = minStep;
        this.minOffsetUs = minOffsetUs;
        this.maxOffsetUs = maxOffsetUs;
        this.smoothing = smoothing;
    }
}
