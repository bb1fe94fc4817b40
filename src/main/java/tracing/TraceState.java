/*
 * Trace state of a scope: a fresh propagation value and the code of what started it.
 */
package tracing;

import io.sentry.PropagationContext;
import io.sentry.SpanContext;

public final class TraceState {
    public final Object state;
    public final PropagationContext propagation = new PropagationContext(0);

    public TraceState(int state) {
        this.state = state;
    }

    public SpanContext snapshot() {
        return new SpanContext(propagation.traceId, propagation.spanId);
    }
}
