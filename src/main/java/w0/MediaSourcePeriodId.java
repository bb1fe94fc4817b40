/*
 * Names a period of a media source by its period uid and window sequence number.
 */
package w0;

public final class MediaSourcePeriodId {
    public final Object periodUid;
    public final long windowSequenceNumber;

    public MediaSourcePeriodId(Object periodUid, long windowSequenceNumber) {
        this.periodUid = periodUid;
        this.windowSequenceNumber = windowSequenceNumber;
    }

    /** The same period under another uid. */
    public MediaSourcePeriodId copyWithPeriodUid(Object newPeriodUid) {
        return new MediaSourcePeriodId(newPeriodUid, windowSequenceNumber);
    }
}
