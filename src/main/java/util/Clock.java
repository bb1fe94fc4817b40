/*
 * Source of the current time for player components, so tests can substitute their own.
 */
package util;

public interface Clock {
    /** Milliseconds since boot, deep sleep included. */
    long elapsedRealtime();
}
