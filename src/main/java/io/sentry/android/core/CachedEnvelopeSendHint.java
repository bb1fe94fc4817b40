/*
 * Hint of one cached envelope being sent: it keeps the retry and success flags, and resultLatch
 * counts down once the send's result is known.
 */
package io.sentry.android.core;

import io.sentry.hints.SubmissionResult;
import io.sentry.hints.Retryable;

import java.util.concurrent.CountDownLatch;

public final class CachedEnvelopeSendHint implements Retryable, SubmissionResult {
    public boolean retry;
    public boolean succeeded;
    public CountDownLatch resultLatch = new CountDownLatch(1);

    @Override
    public void setRetry(boolean retry) {
        this.retry = retry;
    }

    @Override
    public void setResult(boolean success) {
        this.succeeded = success;
        resultLatch.countDown();
    }
}
