/*
 * Trace state of a scope: a fresh propagation value and the code of what started it.
 */
package tracing;

import io.sentry.a3_2;
import io.sentry.x4_2;

public final class TraceState {
    public final Object state;
    public final a3_2 propagation = new a3_2(0);

    public TraceState(int state) {
        this.state = state;
    }

    public x4_2 snapshot() {
        return new x4_2(propagation.traceId, propagation.spanId);
    }
}
