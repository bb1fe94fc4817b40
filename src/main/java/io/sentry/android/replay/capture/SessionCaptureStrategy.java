/*
 * Stands for the replay capture of a whole session; callers read loadMarker only to make sure the
 * class is loaded.
 */
package io.sentry.android.replay.capture;

public final class SessionCaptureStrategy {
    public static volatile int loadMarker;
}
