/*
 * Takes a value, typically a hint to update.
 */
package io.sentry.util;

public interface a_2 {
    void accept(Object value);
}
