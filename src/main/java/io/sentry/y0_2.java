/*
 * A crash-reporter integration.
 */
package io.sentry;

public interface y0_2 {
}
