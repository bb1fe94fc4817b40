/*
 * Log sink of the crash reporter.
 */
package io.sentry;

public interface ILogger {
    /** Logs the message, formatted with String.format when arguments are given. */
    void log(SentryLevel level, String message, Object... args);

    void log(SentryLevel level, String message, Throwable throwable);
}
