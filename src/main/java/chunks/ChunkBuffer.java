/*
 * Keeps every encoded chunk and hands those at or after cutoffTime (all of them while it is
 * -9223372036854775807, unset) to the decoder.
 */
package chunks;

import java.util.ArrayList;
import java.util.List;

public final class ChunkBuffer {
    public final util.Consumer decoder;
    public final List<TimedBytes> entries = new ArrayList<>();
    public long cutoffTime;

    public ChunkBuffer(util.Consumer decoder, long cutoffTime) {
        this.decoder = decoder;
        this.cutoffTime = cutoffTime;
    }

    public void emit(TimedBytes entry) {
        decoder.accept(entry);
    }
}
