/*
 * Snapshot of a trace position: trace id and span id.
 */
package io.sentry;

import io.sentry.protocol.SentryId;

public final class SpanContext {
    public final SentryId traceId;
    public final String spanId;

    public SpanContext(SentryId traceId, String spanId) {
        this.traceId = traceId;
        this.spanId = spanId;
    }
}
