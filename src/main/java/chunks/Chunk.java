/*
 * A timed chunk of text: time is when it arrives (ms), content the duration it lasts (µs) and
 * encoding the texts it carries.
 */
package chunks;

import java.util.List;

public final class Chunk {
    public final long time;
    public final long content;
    public final List<?> encoding;

    public Chunk(long time, long content, List<?> encoding) {
        this.time = time;
        this.content = content;
        this.encoding = encoding;
    }
}
