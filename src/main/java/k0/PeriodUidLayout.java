/*
 * Layout of a playlist period uid, a pair of the source holder's uid and the child's period uid:
 * HOLDER_UID_INDEX is the index of the holder's part.
 */
package k0;

public final class PeriodUidLayout {
    public static final int HOLDER_UID_INDEX = 0;

    private PeriodUidLayout() {
    }
}
