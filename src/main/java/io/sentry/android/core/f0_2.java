/*
 * Hint of one cached envelope being sent: o is the retry flag, p the success flag, and q counts
 * down once the send's result is known.
 */
package io.sentry.android.core;

import io.sentry.hints.g_2;
import io.sentry.hints.k_2;

import java.util.concurrent.CountDownLatch;

public final class f0_2 implements k_2, g_2 {
    public boolean o;
    public boolean p;
    public CountDownLatch q = new CountDownLatch(1);

    @Override
    public void d(boolean retry) {
        this.o = retry;
    }

    @Override
    public void e(boolean success) {
        this.p = success;
        q.countDown();
    }
}
