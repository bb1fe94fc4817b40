/*
 * Hint that receives whether a send succeeded.
 */
package io.sentry.hints;

public interface SubmissionResult {
    void setResult(boolean success);
}
