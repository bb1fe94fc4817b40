/*
 * A transport stream extractor's pid table: h maps each pid to its packet reader, n counts the
 * program map readers registered, and mode a 2 means every program is read, so the program
 * association reader on pid 0 stays after the first table.
 */
package i2;

import android.util.SparseArray;

public final class g0_2 {
    public final int a;
    public final SparseArray<d0_2> h = new SparseArray<>();
    public int n;

    public g0_2(int mode) {
        this.a = mode;
        h.put(0, new d0_2(new io.sentry.MultiRoleHolder(this)));
    }
}
