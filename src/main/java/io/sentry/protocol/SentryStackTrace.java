/*
 * A stack trace in an error event: its frames, oldest call first, and whether it is a snapshot
 * taken without a crash.
 */
package io.sentry.protocol;

import java.util.List;

public final class SentryStackTrace {
    public final List<StackTraceElement> frames;
    public Boolean snapshot;

    public SentryStackTrace(List<StackTraceElement> frames) {
        this.frames = frames;
    }
}
