/*
 * Holds the receiver q of a deferred event.
 */
package io.sentry;

public final class s3_2 {
    public final Object q;

    public s3_2(Object q) {
        this.q = q;
    }
}
