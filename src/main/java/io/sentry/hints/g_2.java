/*
 * Hint that receives whether a send succeeded.
 */
package io.sentry.hints;

public interface g_2 {
    void e(boolean success);
}
