/*
 * The answer of a timestamp search: type 0 when the target lies at position, -1 when every
 * timestamp seen is past the target (timestamp is the first one seen), -2 when every timestamp
 * seen is before it (timestamp is the last one seen) and -3 when no timestamp was found.
 */
package extractor;

public class SearchResult {
    public final int type;
    public final long timestamp;
    public final long position;

    public SearchResult(int type, long timestamp, long position) {
        this.type = type;
        this.timestamp = timestamp;
        this.position = position;
    }

    public static SearchResult targetFound(long position) {
        return new SearchResult(0, util.Utils.TIME_UNSET, position);
    }
}
