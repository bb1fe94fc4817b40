/*
 * A player event for media.PlayerListener: kind 0 a new timeline, 8 a new video size.
 */
package player;

import media.PlayerListener;

public final class ListenerEvent implements util.ListenerEvent {
    public final int kind;
    public final Object value;

    public ListenerEvent(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void invoke(Object listener) {
        if (kind == 0) {
            ((PlayerListener) listener).onTimelineChanged((common.Timeline) value);
        } else {
            ((PlayerListener) listener).onVideoSizeChanged((common.VideoSize) value);
        }
    }
}
