/*
 * Names a period of a media source: a is the period uid, d the window sequence number.
 */
package w0;

public final class h0_2 {
    public final Object a;
    public final long d;

    public h0_2(Object periodUid, long windowSequenceNumber) {
        this.a = periodUid;
        this.d = windowSequenceNumber;
    }

    /** The same period under another uid. */
    public h0_2 a(Object newPeriodUid) {
        return new h0_2(newPeriodUid, d);
    }
}
