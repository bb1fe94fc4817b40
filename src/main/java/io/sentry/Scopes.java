/*
 * The crash reporter's scopes root, holding its options.
 */
package io.sentry;

public final class Scopes {
    public final SentryOptions options;

    public Scopes(SentryOptions options) {
        this.options = options;
    }
}
