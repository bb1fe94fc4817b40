/*
 * The track selector that a player is built with, holding the context it was made with; no
 * selection runs here.
 */
package selection;

import android.content.Context;

public final class TrackSelector {
    public final Context context;

    public TrackSelector(Context context) {
        this.context = context;
    }
}
