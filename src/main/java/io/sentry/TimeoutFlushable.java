/*
 * Something that flushes pending data within a timeout.
 */
package io.sentry;

public interface TimeoutFlushable {
    void flush(long timeoutMillis);
}
