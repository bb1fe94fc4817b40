/*
 * A crash-reporter integration.
 */
package io.sentry;

public interface Integration {
}
