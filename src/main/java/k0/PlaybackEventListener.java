/*
 * Hears the events that a MultiRoleHolder (kind 3) posts to its handler.
 */
package k0;

public interface PlaybackEventListener {
    void onEvent(PlaybackEvent event);
}
