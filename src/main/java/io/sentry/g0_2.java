/*
 * The crash reporter's scopes root, holding its options in a.
 */
package io.sentry;

public final class g0_2 {
    public final SentryOptions a;

    public g0_2(SentryOptions options) {
        this.a = options;
    }
}
