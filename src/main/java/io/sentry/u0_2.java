/*
 * Observer of scope changes, called with the scope's new data.
 */
package io.sentry;

import io.sentry.protocol.t_2;

import java.util.Collection;
import java.util.Map;

public interface u0_2 {
    /** The scope got a new trace. */
    void e(x4_2 spanContext, o2_2 scope);

    /** The scope's breadcrumbs changed. */
    default void a(Collection<Object> breadcrumbs) {
    }

    /** The scope's tags changed. */
    default void b(Map<String, String> tags) {
    }

    /** The scope's replay id changed. */
    default void c(t_2 replayId) {
    }
}
