/*
 * One media playlist of a stream: it loads the playlist text from its URL, unless a load is
 * already pending; a failed load is logged.
 */
package playlist;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class PlaylistBundle {
    public final Uri url;
    public boolean loadPending;
    /** The last playlist text loaded, or null. */
    public String playlist;

    public PlaylistBundle(Uri url) {
        this.url = url;
    }

    /** Loads now unless a load is pending; allowDeferring is ignored: it never defers. */
    public void loadPlaylist(boolean allowDeferring) {
        if (!loadPending) {
            loadPlaylistImmediately(url);
        }
    }

    public void loadPlaylistImmediately(Uri uri) {
        try (InputStream in = new URL(uri.toString()).openStream()) {
            playlist = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            util.Logger.error("PlaylistBundle", "Failed to load " + uri, e);
        }
    }
}
