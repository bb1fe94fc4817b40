/*
 * Severity of a crash-reporter log line or event, lowest first.
 */
package io.sentry;

public enum SentryLevel {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    FATAL
}
