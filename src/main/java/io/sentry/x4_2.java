/*
 * Snapshot of a trace position: trace id and span id.
 */
package io.sentry;

import io.sentry.protocol.t_2;

public final class x4_2 {
    public final t_2 traceId;
    public final String spanId;

    public x4_2(t_2 traceId, String spanId) {
        this.traceId = traceId;
        this.spanId = spanId;
    }
}
