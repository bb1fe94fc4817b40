/*
 * Tracks the main thread's last tick: missedTickReported is set while a missed tick has been
 * reported and not yet cleared by a new tick.
 */
package io.sentry.android.core;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MainThreadTickTracker {
    /** Callers read it only to make sure the class is loaded. */
    public static volatile int loadMarker;

    public long lastTickUptimeMillis;
    public final AtomicBoolean missedTickReported = new AtomicBoolean();
}
