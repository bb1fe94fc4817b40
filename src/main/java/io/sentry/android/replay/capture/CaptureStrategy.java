/*
 * A running replay capture.
 */
package io.sentry.android.replay.capture;

public interface CaptureStrategy {
}
