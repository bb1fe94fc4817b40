/*
 * A stream source whose playlists a tracker keeps.
 */
package hls;

public final class HlsSource {
    public final playlist.PlaylistTracker playlistTracker;

    public HlsSource(playlist.PlaylistTracker playlistTracker) {
        this.playlistTracker = playlistTracker;
    }
}
