/*
 * Screen-replay integration; captureStrategy is its current capture, null while none runs.
 */
package io.sentry.android.replay;

import io.sentry.android.replay.capture.CaptureStrategy;
import io.sentry.Integration;

public final class ReplayIntegration implements Integration {
    public volatile CaptureStrategy captureStrategy;
}
