/*
 * The periods of the media, each with its uid and its start within its window.
 */
package common;

public class Timeline {
    public final Object[] periodUids;
    public final long[] positionsInWindowUs;

    public Timeline(Object[] periodUids, long[] positionsInWindowUs) {
        this.periodUids = periodUids;
        this.positionsInWindowUs = positionsInWindowUs;
    }

    public boolean isEmpty() {
        return periodUids.length == 0;
    }

    /** Fills period with the period of that uid; an unknown uid throws IllegalArgumentException. */
    public Period getPeriodByUid(Object uid, Period period) {
        for (int i = 0; i < periodUids.length; i++) {
            if (periodUids[i].equals(uid)) {
                period.positionInWindowUs = positionsInWindowUs[i];
                return period;
            }
        }
        throw new IllegalArgumentException("Unknown period uid: " + uid);
    }
}
