/*
 * Builds a value each time it is asked.
 */
package io.sentry;

public interface h1_2 {
    Object b();
}
