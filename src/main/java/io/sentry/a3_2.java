/*
 * Trace propagation value: a new trace id and span id. The sampling flags given are not kept:
 * nothing reads them.
 */
package io.sentry;

import io.sentry.protocol.t_2;

import java.util.UUID;

public final class a3_2 {
    public final t_2 traceId = new t_2();
    /** 16 hex digits, as trace headers carry them. */
    public final String spanId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);

    public a3_2(int flags) {
    }
}
