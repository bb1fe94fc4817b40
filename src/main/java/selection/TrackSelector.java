/*
 * Chooses the tracks a player plays; it reads device settings through context.
 */
package selection;

import android.content.Context;

public final class TrackSelector {
    public final Context context;

    public TrackSelector(Context context) {
        this.context = context;
    }
}
