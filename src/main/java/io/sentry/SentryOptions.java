/*
 * Settings of the crash reporter: logger, envelope serializer, the fixed shutdown and flush
 * timeouts, the local debug (spotlight) server URL, whether threads get stack traces (always), and
 * the scope observers.
 */
package io.sentry;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SentryOptions {
    /** Trace headers go to every host. */
    public static final String DEFAULT_PROPAGATION_TARGETS = ".*";

    private final ILogger logger = new AndroidLogger();
    private final EnvelopeSerializer serializer = new EnvelopeSerializer(this);
    private final long shutdownTimeoutMillis = 2000;
    private final long flushTimeoutMillis = 15000;
    private String spotlightConnectionUrl;
    private final boolean attachStacktrace = true;
    private final List<IScopeObserver> scopeObservers = new CopyOnWriteArrayList<>();

    public ILogger getLogger() {
        return logger;
    }

    public EnvelopeSerializer getSerializer() {
        return serializer;
    }

    public long getShutdownTimeoutMillis() {
        return shutdownTimeoutMillis;
    }

    public long getFlushTimeoutMillis() {
        return flushTimeoutMillis;
    }

    /** Null means the default local address. */
    public String getSpotlightConnectionUrl() {
        return spotlightConnectionUrl;
    }

    public void setSpotlightConnectionUrl(String url) {
        this.spotlightConnectionUrl = url;
    }

    public boolean isAttachStacktrace() {
        return attachStacktrace;
    }

    /** The live list: observers added to it are called on every later scope change. */
    public List<IScopeObserver> getScopeObservers() {
        return scopeObservers;
    }
}
