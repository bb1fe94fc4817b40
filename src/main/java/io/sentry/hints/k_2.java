/*
 * Hint that says whether a failed send should be retried.
 */
package io.sentry.hints;

public interface k_2 {
    void d(boolean retry);
}
