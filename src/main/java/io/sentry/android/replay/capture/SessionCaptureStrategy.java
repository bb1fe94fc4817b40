/*
 * Stands for the replay capture of a whole session; callers read v only to make sure the class is
 * loaded.
 */
package io.sentry.android.replay.capture;

public final class SessionCaptureStrategy {
    public static volatile int loadMarker;
}
