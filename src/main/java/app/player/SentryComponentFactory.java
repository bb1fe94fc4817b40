/*
 * Collects small Sentry callbacks, and kind picks the behaviour inside each method. accept resets
 * fields on a CachedEnvelopeSendHint or calls setRetry or setResult on hint objects. create builds
 * a value on each call, such as a client-report counter map or a foreground flag. queryAppValue
 * reads package and settings data, returning null on any failure. run changes a Scope, and
 * getCurrentTimeMillis returns uptime. The first constructor keeps only kind.
 */
package app.player;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;

import concurrent.WorkQueue;

import io.sentry.DataCategory;
import io.sentry.SentryOptions;
import io.sentry.PropagationContext;
import io.sentry.clientreport.ClientReportKey;
import io.sentry.clientreport.DiscardReason;
import io.sentry.EnvelopeSerializer;
import io.sentry.ValueFactory;
import io.sentry.Scope;
import io.sentry.ScopeCallback;
import io.sentry.IScope;
import io.sentry.IScopeObserver;
import io.sentry.SpanContext;

import j$.util.concurrent.ConcurrentHashMap;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicLong;

/** Small callbacks, scope actions and lazily computed values for Sentry, selected by {@link #kind}. */
public final class SentryComponentFactory implements util.ListenerEvent, concurrent.ResultCallback, listeners.Listener, ScopeCallback, ValueFactory, io.sentry.util.SentryConsumer, io.sentry.util.ViewPredicate, io.sentry.transport.ICurrentDateProvider, io.sentry.android.core.util.AppValueReader {
    /**
     * Kinds read: 0 in onResult and invoke, 5 and 20 in run, 7 and 22 to 25 in accept, 9 to 11
     * and 14 in create, 13 and 15 to 18 in queryAppValue; other kinds fall to each method's
     * default.
     */
    public final int kind;

    public SentryComponentFactory(SessionConfig sessionConfig, String name, long startTime, long endTime, int kind) {
        this.kind = kind;
    }

    public SentryComponentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResult(Object result) {
        switch (this.kind) {
            case 0:
                return;
            default: {
                // Reading the static field makes sure its class is initialized.
                int size = WorkQueue.size;
                return;
            }
        }
    }

    @Override
    public void accept(Object value) {
        switch (this.kind) {
            case 7: {
                io.sentry.android.core.CachedEnvelopeSendHint target = (io.sentry.android.core.CachedEnvelopeSendHint) value;
                Charset charset = EnvelopeSerializer.UTF_8;
                // The target gets a fresh latch with count 1 and both flags cleared; the charset
                // read is discarded.
                target.resultLatch = new CountDownLatch(1);
                target.retry = false;
                target.succeeded = false;
                return;
            }
            case 22:
                ((io.sentry.hints.Retryable) value).setRetry(false);
                return;
            case 23:
                ((io.sentry.hints.SubmissionResult) value).setResult(true);
                return;
            case 24:
                ((io.sentry.hints.SubmissionResult) value).setResult(true);
                return;
            case 25:
                ((io.sentry.hints.Retryable) value).setRetry(false);
                return;
            default:
                return;
        }
    }

    @Override
    public Object create() {
        switch (this.kind) {
            case 9: {
                String propagationTargets = SentryOptions.DEFAULT_PROPAGATION_TARGETS;
                return new PropagationContext(0);
            }
            case 10:
                return new io.sentry.metrics.ReportMetrics();
            case 11:
                return new io.sentry.metrics.ReportMetrics();
            case 14: {
                Boolean foreground;
                try {
                    // Any Throwable from the platform call reports not foreground instead of
                    // propagating.
                    ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
                    ActivityManager.getMyMemoryState(processInfo);
                    // 100 is the foreground importance.
                    foreground = processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                } catch (Throwable e) {
                    foreground = Boolean.FALSE;
                }
                return foreground;
            }
            default: {
                // Every kind other than 9, 10, 11 and 14 gets one zero counter per pair of discard
                // reason and data category; 3 reasons and 4 categories would give 12 keys. The map
                // is unmodifiable, so keys are fixed, but each AtomicLong can still be
                // incremented.
                ConcurrentHashMap counts = new ConcurrentHashMap<>();
                for (DiscardReason reason : DiscardReason.values()) {
                    for (DataCategory category : DataCategory.values()) {
                        counts.put(new ClientReportKey(reason.getReason(), category.getCategory()), new AtomicLong(0L));
                    }
                }
                return Collections.unmodifiableMap(counts);
            }
        }
    }

    @Override
    public boolean matches(View view) {
        return view.hasFocus();
    }

    @Override
    public Object getKnownValue() {
        return null;
    }

    public Object queryAppValue(Context context) {
        switch (this.kind) {
            case 13:
                return Settings.Global.getString(context.getContentResolver(), "device_name");
            case 15:
                try {
                    // Kind 15 takes its flags from PackageFlags and kind 16 passes 0. Any failure,
                    // including an unknown package, returns null.
                    return context.getPackageManager().getPackageInfo(context.getPackageName(), compat.PackageFlags.packageInfoFlags());
                } catch (Throwable e) {
                    return null;
                }
            case 16:
                try {
                    return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                } catch (Throwable e) {
                    return null;
                }
            case 17:
                try {
                    ApplicationInfo applicationInfo = context.getApplicationInfo();
                    int labelRes = applicationInfo.labelRes;
                    // Label order: a nonzero labelRes is resolved through the context, then
                    // nonLocalizedLabel is used, then the PackageManager label.
                    return labelRes == 0 ? applicationInfo.nonLocalizedLabel != null ? applicationInfo.nonLocalizedLabel.toString() : context.getPackageManager().getApplicationLabel(applicationInfo).toString() : context.getString(labelRes);
                } catch (Throwable e) {
                    return null;
                }
            case 18:
                try {
                    return context.getPackageManager().getApplicationInfo(context.getPackageName(), compat.PackageFlags.applicationInfoFlags());
                } catch (Throwable e) {
                    return null;
                }
            default:
                try {
                    return context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                } catch (Throwable e) {
                    return null;
                }
        }
    }

    @Override
    public void run(IScope scope) {
        switch (this.kind) {
            case 5: {
                // Kind 5 clears the scope: it nulls four fields, empties its collections, and
                // calls notifyBreadcrumbsChanged() and notifyTagsChanged() at the points shown.
                Scope target = (Scope) scope;
                target.user = null;
                target.request = null;
                target.transactionName = null;
                target.level = null;
                target.breadcrumbs.clear();
                target.notifyBreadcrumbsChanged();
                target.tags.clear();
                target.extras.clear();
                target.contexts.clear();
                target.notifyTagsChanged();
                target.attachments.clear();
                return;
            }
            case 20: {
                // Reading the static field makes sure its class is initialized.
                int replayState = io.sentry.android.replay.capture.SessionCaptureStrategy.loadMarker;
                io.sentry.protocol.SentryId emptyId = io.sentry.protocol.SentryId.EMPTY_ID;
                ((Scope) scope).setReplayId(emptyId);
                return;
            }
            default: {
                Scope target = (Scope) scope;
                // The new TraceState and the observer calls all happen while holding
                // target.traceLock, so each scope observer runs under that lock and sees the
                // snapshot of the state just stored.
                synchronized (target.traceLock) {
                    tracing.TraceState traceState = new tracing.TraceState(6);
                    target.traceState = traceState;
                    SpanContext spanContext = traceState.snapshot();
                    for (IScopeObserver observer : target.options.getScopeObservers()) {
                        observer.setTrace(spanContext, target);
                    }
                    Object currentState = target.traceState.state;
                    return;
                }
            }
        }
    }

    @Override
    public void invoke(Object listener) {
        switch (this.kind) {
            case 0:
                ((StateListener) listener).getClass();
                return;
            default:
                ((StateListener) listener).getClass();
                return;
        }
    }

    @Override
    public long getCurrentTimeMillis() {
        // Reading the static field makes sure its class is initialized.
        int initState = io.sentry.android.core.MainThreadTickTracker.loadMarker;
        // uptimeMillis counts time since boot and excludes deep sleep, so results only mean
        // something as differences.
        return SystemClock.uptimeMillis();
    }
}
