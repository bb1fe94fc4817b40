/*
 * Metrics collected for one report: named counters that start at zero on first use.
 */
package io.sentry.metrics;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class b_2 {
    public final Map<String, AtomicLong> counters = new ConcurrentHashMap<>();
}
