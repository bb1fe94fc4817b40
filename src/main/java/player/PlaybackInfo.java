/*
 * What the player plays at one moment: the timeline, the period, the position, and where the
 * last position discontinuity started.
 */
package player;

public final class PlaybackInfo {
    public final common.Timeline timeline;
    public final source.MediaPeriodId periodId;
    public final long positionUs;
    public final long discontinuityStartPositionUs;

    public PlaybackInfo(common.Timeline timeline, source.MediaPeriodId periodId, long positionUs,
            long discontinuityStartPositionUs) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.positionUs = positionUs;
        this.discontinuityStartPositionUs = discontinuityStartPositionUs;
    }
}
