/*
 * A manifest: its streams in order; a(keys) narrows it to the streams at the given indices.
 */
package v0;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public final class a_2 {
    public final List<Object> streams;

    public a_2(List<Object> streams) {
        this.streams = streams;
    }

    /** A copy holding the streams whose indices (Integers) are among keys, in stream order. */
    public Object a(List keys) {
        ArrayList<Object> kept = new ArrayList<>();
        for (Object index : new TreeSet<Object>(keys)) {
            kept.add(streams.get((Integer) index));
        }
        return new a_2(kept);
    }
}
