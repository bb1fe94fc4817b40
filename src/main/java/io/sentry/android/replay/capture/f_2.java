/*
 * Replay capture that records in numbered segments: j answers the current segment number, l sets
 * it, n sets the start time of the current segment.
 */
package io.sentry.android.replay.capture;

import java.util.Date;

public class f_2 implements m_2 {
    private volatile Integer segment = 0;
    public volatile Date segmentTimestamp;

    public Integer j() {
        return segment;
    }

    public void l(int segment) {
        this.segment = segment;
    }

    public void n(Date timestamp) {
        this.segmentTimestamp = timestamp;
    }
}
