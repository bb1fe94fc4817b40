/*
 * Keeps one playlist bundle per playlist URL of a stream.
 */
package playlist;

import android.net.Uri;

import java.util.HashMap;

public final class PlaylistTracker {
    public final HashMap<Uri, PlaylistBundle> playlistBundles = new HashMap<>();
}
