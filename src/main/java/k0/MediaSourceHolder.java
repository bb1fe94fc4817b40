/*
 * One media source of the playlist: its uid, the ids of its periods in use and the index of its
 * first window in the playlist.
 */
package k0;

import java.util.ArrayList;

public final class MediaSourceHolder {
    public final Object uid;
    public final ArrayList<w0.MediaSourcePeriodId> activePeriodIds = new ArrayList<>();
    public int firstWindowIndex;

    public MediaSourceHolder(Object uid, int firstWindowIndex) {
        this.uid = uid;
        this.firstWindowIndex = firstWindowIndex;
    }
}
