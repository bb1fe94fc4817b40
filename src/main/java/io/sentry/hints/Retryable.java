/*
 * Hint that says whether a failed send should be retried.
 */
package io.sentry.hints;

public interface Retryable {
    void setRetry(boolean retry);
}
