/*
 * A manifest: its streams in order; copy(keys) narrows it to the streams at the given indices.
 */
package v0;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public final class StreamManifest {
    public final List<Object> streams;

    public StreamManifest(List<Object> streams) {
        this.streams = streams;
    }

    /** A copy holding the streams whose indices (Integers) are among keys, in stream order. */
    public Object copy(List keys) {
        ArrayList<Object> kept = new ArrayList<>();
        for (Object index : new TreeSet<Object>(keys)) {
            kept.add(streams.get((Integer) index));
        }
        return new StreamManifest(kept);
    }
}
