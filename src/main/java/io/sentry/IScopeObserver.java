/*
 * Observer of scope changes, called with the scope's new data.
 */
package io.sentry;

import io.sentry.protocol.SentryId;

import java.util.Collection;
import java.util.Map;

public interface IScopeObserver {
    /** The scope got a new trace. */
    void setTrace(SpanContext spanContext, Scope scope);

    /** The scope's breadcrumbs changed. */
    default void setBreadcrumbs(Collection<Object> breadcrumbs) {
    }

    /** The scope's tags changed. */
    default void setTags(Map<String, String> tags) {
    }

    /** The scope's replay id changed. */
    default void setReplayId(SentryId replayId) {
    }
}
