/*
 * A timestamp search result: targetFoundResult(position) is a found target and
 * NO_TIMESTAMP_IN_RANGE_RESULT the result when no timestamp was found.
 */
package e1;

public final class TimestampSearchResult extends extractor.SearchResult {
    public static final TimestampSearchResult NO_TIMESTAMP_IN_RANGE_RESULT = new TimestampSearchResult(-3, util.Utils.TIME_UNSET, -1);

    public TimestampSearchResult(int type, long timestamp, long position) {
        super(type, timestamp, position);
    }

    public static TimestampSearchResult targetFoundResult(long position) {
        return new TimestampSearchResult(0, util.Utils.TIME_UNSET, position);
    }
}
