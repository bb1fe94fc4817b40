/*
 * A timestamp search result under its short names: a(position) is a found target and d the result
 * when no timestamp was found.
 */
package e1;

public final class g_2 extends extractor.SearchResult {
    public static final g_2 d = new g_2(-3, -9223372036854775807L, -1);

    public g_2(int type, long timestamp, long position) {
        super(type, timestamp, position);
    }

    public static g_2 a(long position) {
        return new g_2(0, -9223372036854775807L, position);
    }
}
