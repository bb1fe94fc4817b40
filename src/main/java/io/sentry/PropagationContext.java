/*
 * Trace propagation value: a new trace id and span id. The sampling flags given are not kept:
 * nothing reads them.
 */
package io.sentry;

import io.sentry.protocol.SentryId;

import java.util.UUID;

public final class PropagationContext {
    public final SentryId traceId = new SentryId();
    /** 16 hex digits, as trace headers carry them. */
    public final String spanId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);

    public PropagationContext(int flags) {
    }
}
