/*
 * Crash-reporter scope: user, request, level and transaction name, breadcrumbs, tags, extras,
 * contexts, attachments, trace state and replay id. Changes are told to the options' scope
 * observers.
 */
package io.sentry;

import io.sentry.protocol.SentryId;

import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Scope implements IScope {
    public Object user;
    public Object request;
    public Object level;
    public String transactionName;
    public final Queue<Object> breadcrumbs = new ConcurrentLinkedQueue<>();
    public final Map<String, String> tags = new ConcurrentHashMap<>();
    public final Map<String, Object> extras = new ConcurrentHashMap<>();
    public final Map<String, Object> contexts = new ConcurrentHashMap<>();
    public final SentryOptions options;
    /** Lock for trace-state changes. */
    public final Object traceLock = new Object();
    public final List<Object> attachments = new CopyOnWriteArrayList<>();
    public tracing.TraceState traceState = new tracing.TraceState(0);
    public SentryId replayId = SentryId.EMPTY_ID;

    public Scope(SentryOptions options) {
        this.options = options;
    }

    /** Tells the observers the breadcrumbs. */
    public void notifyBreadcrumbsChanged() {
        for (IScopeObserver observer : options.getScopeObservers()) {
            observer.setBreadcrumbs(breadcrumbs);
        }
    }

    /** Tells the observers the tags. */
    public void notifyTagsChanged() {
        for (IScopeObserver observer : options.getScopeObservers()) {
            observer.setTags(tags);
        }
    }

    public void setReplayId(SentryId replayId) {
        this.replayId = replayId;
        for (IScopeObserver observer : options.getScopeObservers()) {
            observer.setReplayId(replayId);
        }
    }
}
