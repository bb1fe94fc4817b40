/*
 * Screen-replay integration; C is its current capture, null while none runs.
 */
package io.sentry.android.replay;

import io.sentry.android.replay.capture.m_2;
import io.sentry.y0_2;

public final class ReplayIntegration implements y0_2 {
    public volatile m_2 C;
}
