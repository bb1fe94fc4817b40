/*
 * Something that shuts down within a timeout.
 */
package io.sentry;

public interface TimeoutCloseable {
    void close(long timeoutMillis);
}
