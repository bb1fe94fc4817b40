/*
 * Builds a value each time it is asked.
 */
package io.sentry;

public interface ValueFactory {
    Object create();
}
