/*
 * Holds the receiver of a deferred event.
 */
package io.sentry;

public final class DeferredEventTarget {
    public final Object receiver;

    public DeferredEventTarget(Object receiver) {
        this.receiver = receiver;
    }
}
