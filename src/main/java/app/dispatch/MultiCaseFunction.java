/*
 * One-argument function whose kind field picks both the behaviour and how target and the argument
 * are cast: gathering views from a map entry, passing a new timestamp to a replay capture, adding
 * views under a lock, rendering collection elements, mapping throwables, or completing a
 * completion.
 */
package app.dispatch;

import android.view.View;

import base.Failure;
import base.Unit;
import collections.BaseCollection;
import collections.CollectionOps;
import functions.Function1;
import io.sentry.android.replay.ReplayIntegration;
import lang.Checks;
import lang.Lambda;
import outcome.Outcomes;
import runtime.Completion;
import runtime.CompletionImpl;
import views.ViewSupport;
import views.ViewTrees;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Map;

public final class MultiCaseFunction extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public MultiCaseFunction(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                Map.Entry entry = (Map.Entry) argument;
                Checks.checkParameterNotNull(entry, "entry");
                // The result is CollectionOps.plus of the target and the views ViewTrees.collect
                // gathers starting from the entry's view.
                Collection collection = (Collection) this.target;
                View view = (View) entry.getValue();
                int flags = ViewSupport.flags;
                return CollectionOps.plus(collection, ViewTrees.collect(view));
            case 1:
                Date date = (Date) argument;
                Checks.checkParameterNotNull(date, "newTimestamp");
                ReplayIntegration replayIntegration = (ReplayIntegration) this.target;
                io.sentry.android.replay.capture.CaptureStrategy replayCapture = replayIntegration.captureStrategy;
                // When a capture is present, its current segment count is read, must be non-null,
                // and is stored back one higher through setCurrentSegment, before
                // setSegmentTimestamp receives the timestamp; with no capture both steps are
                // skipped.
                if (replayCapture != null) {
                    io.sentry.android.replay.capture.BaseCaptureStrategy capture = (io.sentry.android.replay.capture.BaseCaptureStrategy) replayCapture;
                    Integer count = capture.getCurrentSegment();
                    Checks.checkNotNull(count);
                    capture.setCurrentSegment(count.intValue() + 1);
                }
                io.sentry.android.replay.capture.CaptureStrategy currentCapture = replayIntegration.captureStrategy;
                if (currentCapture != null) {
                    ((io.sentry.android.replay.capture.BaseCaptureStrategy) currentCapture).setSegmentTimestamp(date);
                }
                return Unit.INSTANCE;
            case 2:
                ArrayList addedViews = (ArrayList) argument;
                Checks.checkParameterNotNull(addedViews, "mViews");
                io.sentry.android.replay.RootViewsSpy viewsHolder = (io.sentry.android.replay.RootViewsSpy) this.target;
                io.sentry.android.replay.RootViewList views;
                Object lock = viewsHolder.lock;
                // Holding the lock means the addition to rootViews cannot interleave with other
                // code that locks it; the same rootViews object is returned.
                synchronized (lock) {
                    views = viewsHolder.rootViews;
                    views.addAll(addedViews);
                }
                return views;
            case 3:
                // An identity check, so a collection that contains itself prints "(this
                // Collection)" rather than itself.
                if (argument == ((BaseCollection) this.target)) {
                    return "(this Collection)";
                }
                return String.valueOf(argument);
            default:
                // Kind 4 and any unlisted kind land here. The mapped throwable is kept only if its
                // message equals the original's message or the original's toString(); for example,
                // original and mapped messages both "x" keep it, while anything else gives null.
                Throwable original = (Throwable) argument;
                Function1 mapper = (Function1) this.target;
                try {
                    Throwable mapped = (Throwable) mapper.invoke(original);
                    if (Checks.areEqual(original.getMessage(), mapped.getMessage()) || Checks.areEqual(mapped.getMessage(), original.toString())) {
                        return mapped;
                    }
                    return null;
                } catch (Throwable e) {
                    // A throwing mapper yields null, because createFailure's result is dropped
                    // when it is a Failure.
                    Object failure = Outcomes.createFailure(e);
                    return (Throwable) (failure instanceof Failure ? null : failure);
                }
            case 5:
                Throwable cause = (Throwable) argument;
                ((CompletionImpl) ((Completion) this.target)).complete(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
