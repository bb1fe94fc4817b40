/*
 * The player on the application thread: it applies playback info from the playback thread and
 * tells its listeners (media.PlayerListener) of the changes.
 */
package player;

import java.util.ArrayList;

public final class PlayerImpl {
    public final common.ObserverRegistry listeners = new common.ObserverRegistry();
    public final analytics.AnalyticsCollector analyticsCollector;
    public final ArrayList<SourceHolderSnapshot> sourceHolders = new ArrayList<>();
    /** Scratch period for timeline look-ups. */
    public final common.Period period = new common.Period();
    public PlaybackInfo playbackInfo;
    public int pendingOperationAcks;
    public boolean pendingDiscontinuity;
    public int pendingDiscontinuityReason;
    public int maskingWindowIndex = -1;
    public long maskingPositionMs;

    public PlayerImpl(PlaybackInfo playbackInfo, analytics.AnalyticsCollector analyticsCollector) {
        this.playbackInfo = playbackInfo;
        this.analyticsCollector = analyticsCollector;
    }

    /**
     * Makes info current; listeners hear of a changed timeline (event 0) and of a position
     * discontinuity (event 11) with its reason and position.
     */
    public void updatePlaybackInfo(PlaybackInfo info, int timelineChangeReason,
            boolean positionDiscontinuity, int discontinuityReason, long discontinuityPositionUs,
            int mediaItemTransitionReason, boolean repeatCurrentItem) {
        PlaybackInfo previous = playbackInfo;
        playbackInfo = info;
        if (previous.timeline != info.timeline) {
            listeners.sendEvent(0, new ListenerEvent(0, info.timeline));
        }
        if (positionDiscontinuity) {
            listeners.sendEvent(11, listener -> ((media.PlayerListener) listener)
                    .onPositionDiscontinuity(discontinuityReason, discontinuityPositionUs));
        }
    }
}
