/*
 * A playback info from the playback thread, with the operations it acknowledges and the
 * position discontinuity it reports, if any.
 */
package player;

public final class PlaybackInfoUpdate {
    public final PlaybackInfo playbackInfo;
    public final int operationAcks;
    public final boolean positionDiscontinuity;
    public final int discontinuityReason;

    public PlaybackInfoUpdate(PlaybackInfo playbackInfo, int operationAcks,
            boolean positionDiscontinuity, int discontinuityReason) {
        this.playbackInfo = playbackInfo;
        this.operationAcks = operationAcks;
        this.positionDiscontinuity = positionDiscontinuity;
        this.discontinuityReason = discontinuityReason;
    }
}
