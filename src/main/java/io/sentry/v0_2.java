/*
 * Something that shuts down within a timeout.
 */
package io.sentry;

public interface v0_2 {
    void D(long timeoutMillis);
}
