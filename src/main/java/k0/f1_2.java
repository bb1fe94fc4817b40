/*
 * One media source of the playlist: b is its uid, c the ids of its periods in use, d the index
 * of its first window in the playlist.
 */
package k0;

import java.util.ArrayList;

public final class f1_2 {
    public final Object b;
    public final ArrayList<w0.h0_2> c = new ArrayList<>();
    public int d;

    public f1_2(Object uid, int firstWindowIndex) {
        this.b = uid;
        this.d = firstWindowIndex;
    }
}
