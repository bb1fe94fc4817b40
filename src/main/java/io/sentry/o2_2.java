/*
 * Crash-reporter scope: user, request, level and transaction name, breadcrumbs, tags, extras,
 * contexts, attachments, trace state and replay id. Changes are told to the options' scope
 * observers.
 */
package io.sentry;

import io.sentry.protocol.t_2;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

public final class o2_2 implements t0_2 {
    public Object a;
    public Object d;
    public Object e;
    public String f;
    public final Queue<Object> g = new ConcurrentLinkedQueue<>();
    public final Map<String, String> i = new ConcurrentHashMap<>();
    public final Map<String, Object> j = new ConcurrentHashMap<>();
    public final Map<String, Object> k = new ConcurrentHashMap<>();
    public final SentryOptions l;
    /** Lock for trace-state changes. */
    public final Object p = new Object();
    public final List<Object> r = new CopyOnWriteArrayList<>();
    public tracing.TraceState s = new tracing.TraceState(0);
    public t_2 replayId = t_2.p;

    public o2_2(SentryOptions options) {
        this.l = options;
    }

    /** Tells the observers the breadcrumbs. */
    public void a() {
        Collection<Object> breadcrumbs = g;
        for (u0_2 observer : l.getScopeObservers()) {
            observer.a(breadcrumbs);
        }
    }

    /** Tells the observers the tags. */
    public void b() {
        for (u0_2 observer : l.getScopeObservers()) {
            observer.b(i);
        }
    }

    public void c(t_2 replayId) {
        this.replayId = replayId;
        for (u0_2 observer : l.getScopeObservers()) {
            observer.c(replayId);
        }
    }
}
