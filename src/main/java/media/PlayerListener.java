/*
 * Hears of the player's changes; each callback does nothing unless overridden.
 */
package media;

import java.util.List;

/**
 * Every method has an empty default body, so an implementation overrides only the events it needs;
 * player.ListenerEvent and PlayerImpl reach these methods by casting each registered listener.
 */
public interface PlayerListener {
    default void onTrackStateChanged(TrackState state) {
    }

    default void onAttributesChanged(Attributes attributes) {
    }

    default void onDetailsChanged(MediaDetails details) {
    }

    default void onListChanged(List items) {
    }

    default void onCommandsChanged(Commands commands) {
    }

    default void onTextChanged(text.TextGroup text) {
    }

    default void onDeviceChanged(Device device) {
    }

    default void onDimensionsChanged(Dimensions dimensions) {
    }

    default void onTimelineChanged(common.Timeline timeline) {
    }

    /**
     * PlayerImpl calls this with the reason and position it was given whenever an update reports a
     * discontinuity.
     */
    default void onPositionDiscontinuity(int reason, long positionUs) {
    }

    default void onVideoSizeChanged(common.VideoSize size) {
    }
}
