/*
 * Clock of the crash reporter, in milliseconds.
 */
package io.sentry.transport;

public interface ICurrentDateProvider {
    long getCurrentTimeMillis();
}
