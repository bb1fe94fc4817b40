/*
 * A loaded chunk of a stream, with the URL of the playlist it came from.
 */
package hls;

import android.net.Uri;

public final class MediaChunk {
    public final Uri playlistUrl;

    public MediaChunk(Uri playlistUrl) {
        this.playlistUrl = playlistUrl;
    }
}
