/*
 * Something that flushes pending data within a timeout.
 */
package io.sentry;

public interface n0_2 {
    void f(long timeoutMillis);
}
