/*
 * Names a period of a timeline by its uid, and an ad in it when adGroupIndex is not -1.
 */
package source;

import java.util.Objects;

public final class MediaPeriodId {
    public final Object periodUid;
    public final int adGroupIndex;

    public MediaPeriodId(Object periodUid, int adGroupIndex) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
    }

    public boolean isAd() {
        return adGroupIndex != -1;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MediaPeriodId
                && ((MediaPeriodId) other).periodUid.equals(periodUid)
                && ((MediaPeriodId) other).adGroupIndex == adGroupIndex;
    }

    @Override
    public int hashCode() {
        return Objects.hash(periodUid, adGroupIndex);
    }
}
