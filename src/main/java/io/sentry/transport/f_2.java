/*
 * Clock of the crash reporter, in milliseconds.
 */
package io.sentry.transport;

public interface f_2 {
    long p();
}
