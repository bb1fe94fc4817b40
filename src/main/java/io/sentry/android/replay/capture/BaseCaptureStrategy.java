/*
 * Replay capture that records in numbered segments, keeping the current segment number and the
 * start time of the current segment.
 */
package io.sentry.android.replay.capture;

import java.util.Date;

public class BaseCaptureStrategy implements CaptureStrategy {
    private volatile Integer segment = 0;
    public volatile Date segmentTimestamp;

    public Integer getCurrentSegment() {
        return segment;
    }

    public void setCurrentSegment(int segment) {
        this.segment = segment;
    }

    public void setSegmentTimestamp(Date timestamp) {
        this.segmentTimestamp = timestamp;
    }
}
