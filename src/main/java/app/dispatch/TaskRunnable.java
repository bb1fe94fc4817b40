/*
 * Runs one of many small deferred actions, chosen by an integer type code, and reads its two
 * inputs from untyped fields that each case casts to the types it expects. A caller builds an
 * instance with a target, a code and an argument and hands it to a thread or handler. run then
 * does the matching step once, such as applying player state, forwarding analytics or listener
 * events, reloading playlists, scheduling a profile install, reading a shared media item or
 * sending an envelope. Cases can chain: the shared-media case posts a new instance with code 20 so
 * its result is stored on the main handler's thread.
 */
package app.dispatch;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.profileinstaller.ProfileInstallerInitializer;

import io.sentry.SentryEnvelope;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.ShutdownHookIntegration;
import io.sentry.SpotlightIntegration;
import io.sentry.DeferredEventTarget;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.zip.GZIPOutputStream;

/**
 * All fields are final and set once in the constructor, so an instance can be posted to another
 * thread as it stands.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Target of the action; its needed runtime type depends on type, and a mismatch fails with
     * ClassCastException only inside run.
     */
    public final Object obj;
    /**
     * Selects the case in run; codes 1 and 2 and any value above 28 have no case of their own and
     * fall to the default branch.
     */
    public final int type;
    /**
     * Argument for the action, cast per case like obj; cases 17 and 18 pass it on without a cast.
     */
    public final Object param;

    /**
     * No checks are made here; a wrong pairing of type and arguments only fails when run executes.
     */
    public TaskRunnable(Object obj, int type, Object param) {
        this.type = type;
        this.obj = obj;
        this.param = param;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                DefaultSpecialEffectsController defaultEffectController = (DefaultSpecialEffectsController) this.obj;
                SpecialEffectsController.Operation operation = (SpecialEffectsController.Operation) this.param;
                lang.Guard.checkParameterNotNull(defaultEffectController, "this$0");
                lang.Guard.checkParameterNotNull(operation, "$operation");
                // Both inputs are null-checked first, so a missing capture fails with a named
                // parameter rather than deep inside applyContainerChanges.
                defaultEffectController.applyContainerChanges(operation);
                return;
            }
            case 3: {
                String violationMessage = (String) this.obj;
                strictmode.Violation exception = (strictmode.Violation) this.param;
                strictmode.Policy policy = strictmode.FragmentStrictMode.defaultPolicy;
                lang.Guard.checkParameterNotNull(exception, "$violation");
                // Logs the violation with the given message and then rethrows it, so the thread
                // running this task ends with the violation as its exception.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + violationMessage, exception);
                throw exception;
            }
            case 4: {
                // The holder's value is read when the task runs rather than when it was posted, so
                // the callback gets the value current at that moment.
                util.ValueHolder listeners = (util.ValueHolder) this.obj;
                ((callback.ValueCallback) this.param).onValue(listeners.get());
                return;
            }
            case 5: {
                player.PlayerImpl playerImpl = (player.PlayerImpl) this.obj;
                player.PlaybackInfoUpdate update = (player.PlaybackInfoUpdate) this.param;
                // Each update acknowledges some pending operations, and state is applied only once
                // the count reaches zero; with 2 pending and an update carrying 1, only the
                // discontinuity flag may change until a later update brings the count to 0.
                playerImpl.pendingOperationAcks -= update.operationAcks;
                // The discontinuity is remembered across updates, so a flag raised by an earlier
                // update survives until a later update brings the count to zero.
                if (update.positionDiscontinuity) {
                    playerImpl.pendingDiscontinuityReason = update.discontinuityReason;
                    playerImpl.pendingDiscontinuity = true;
                }
                if (playerImpl.pendingOperationAcks == 0) {
                    common.Timeline timeline = update.playbackInfo.timeline;
                    // When the timeline goes from non-empty to empty, the masked window index and
                    // position are reset to -1 and 0.
                    if (!playerImpl.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        playerImpl.maskingWindowIndex = -1;
                        playerImpl.maskingPositionMs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        List timelines = Arrays.asList(((player.PlaylistTimeline) timeline).timelines);
                        // The playlist timeline must hold one child timeline per source holder, or
                        // checkState fails; each holder then takes the child at its own index.
                        assertions.StateChecks.checkState(timelines.size() == playerImpl.sourceHolders.size());
                        for (int i = 0; i < timelines.size(); i++) {
                            playerImpl.sourceHolders.get(i).timeline = (common.Timeline) timelines.get(i);
                        }
                    }
                    int changed = 0;
                    // Starts at a sentinel value and keeps it unless a discontinuity moves the
                    // period or the position.
                    long positionUs = util.Utils.TIME_UNSET;
                    if (playerImpl.pendingDiscontinuity) {
                        // changed becomes 1 only if the period differs or the discontinuity start
                        // differs from the current position; same period, start 5000000 and
                        // current position 5000000 leaves it 0.
                        if (!update.playbackInfo.periodId.equals(playerImpl.playbackInfo.periodId) || update.playbackInfo.discontinuityStartPositionUs != playerImpl.playbackInfo.positionUs) {
                            changed = 1;
                        }
                        if (changed != 0) {
                            // For an empty timeline or an ad period the raw discontinuity start is
                            // used; otherwise the period's offset in its window is added, so an
                            // offset of 2000000 us and a start of 500000 give 2500000.
                            if (timeline.isEmpty() || update.playbackInfo.periodId.isAd()) {
                                positionUs = update.playbackInfo.discontinuityStartPositionUs;
                            } else {
                                source.MediaPeriodId periodId = update.playbackInfo.periodId;
                                long startPositionUs = update.playbackInfo.discontinuityStartPositionUs;
                                Object periodUid = periodId.periodUid;
                                common.Period period = playerImpl.period;
                                timeline.getPeriodByUid(periodUid, period);
                                positionUs = period.positionInWindowUs + startPositionUs;
                            }
                        }
                    }
                    // Cleared before the update, so the next batch of acknowledgements begins
                    // without a pending discontinuity.
                    playerImpl.pendingDiscontinuity = false;
                    playerImpl.updatePlaybackInfo(update.playbackInfo, 1, changed != 0, playerImpl.pendingDiscontinuityReason, positionUs, -1, false);
                    return;
                }
                return;
            }
            case 6: {
                player.PlayerMessage message = (player.PlayerMessage) this.param;
                try {
                    // A delivery failure is logged and rethrown unchecked, because run cannot
                    // throw checked exceptions.
                    player.PlayerInternal.deliverMessage(message);
                    return;
                } catch (player.PlaybackFailure e) {
                    util.Logger.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            }
            case 7: {
                DeferredEventTarget holder = (DeferredEventTarget) this.obj;
                String result = (String) this.param;
                player.ComponentListener sessionAdapter = (player.ComponentListener) holder.receiver;
                analytics.AnalyticsCollector collector = sessionAdapter.owner.analyticsCollector;
                // Forwards the string as analytics event 1012, stamped with the collector's
                // reading event time; the StringEvent's last argument is 0 here and 1 in case 14.
                analytics.EventTime eventTime = collector.readingEventTime();
                collector.sendEvent(eventTime, 1012, new analytics.StringEvent(eventTime, result, 0));
                return;
            }
            case 8: {
                drm.SessionReference sessionReference = (drm.SessionReference) this.obj;
                common.Format format = (common.Format) this.param;
                drm.SessionManager sessionManager = sessionReference.manager;
                // A session is acquired only while the manager's prepare count is nonzero and the
                // reference is not released; otherwise the task does nothing.
                // Objects.requireNonNull throws if the playback looper is unset.
                if (sessionManager.prepareCount != 0) {
                    if (!sessionReference.released) {
                        Looper looper = sessionManager.playbackLooper;
                        Objects.requireNonNull(looper);
                        sessionReference.session = sessionManager.acquireSession(looper, sessionReference.eventDispatcher, format, false);
                        sessionManager.sessionReferences.add(sessionReference);
                        return;
                    }
                    return;
                }
                return;
            }
            case 9: {
                hls.SampleStreamWrapper wrapper = (hls.SampleStreamWrapper) this.obj;
                hls.MediaChunk chunk = (hls.MediaChunk) this.param;
                android.support.v4.media.MultiRoleAdapter callbacks = wrapper.callbacks;
                // The chunk's playlist URL must have a bundle in the tracker's map; that bundle is
                // asked to reload its playlist.
                Uri uri = chunk.playlistUrl;
                ((hls.HlsSource) callbacks.target).playlistTracker.playlistBundles.get(uri).loadPlaylist(true);
                return;
            }
            case 10: {
                playlist.PlaylistBundle playlistBundle = (playlist.PlaylistBundle) this.obj;
                Uri url = (Uri) this.param;
                // The pending flag is cleared before loading, so the bundle no longer counts this
                // request as scheduled.
                playlistBundle.loadPending = false;
                playlistBundle.loadPlaylistImmediately(url);
                return;
            }
            case 11: {
                source.ProgressiveSource progressiveSource = (source.ProgressiveSource) this.obj;
                extractor.SeekMap seekMap = (extractor.SeekMap) this.param;
                // When ICY headers are present, the extracted seek map is replaced by an
                // unseekable one, but the duration is still read from the extracted map.
                progressiveSource.seekMap = progressiveSource.icyHeaders == null ? seekMap : new extractor.UnseekableSeekMap(util.Utils.TIME_UNSET);
                progressiveSource.durationUs = seekMap.getDurationUs();
                int dataType = 1;
                // The source counts as live only when its length is unknown and the map reports
                // the sentinel duration; live gives dataType 7, otherwise 1.
                boolean live = !progressiveSource.lengthKnown && seekMap.getDurationUs() == util.Utils.TIME_UNSET;
                progressiveSource.live = live;
                if (live) {
                    dataType = 7;
                }
                progressiveSource.dataType = dataType;
                // Once prepared, the listener is told of the refreshed duration, seekability and
                // liveness; before that, maybeFinishPrepare takes over.
                if (progressiveSource.prepared) {
                    progressiveSource.listener.onSourceInfoRefreshed(progressiveSource.durationUs, seekMap.isSeekable(), progressiveSource.live);
                } else {
                    progressiveSource.maybeFinishPrepare();
                }
                return;
            }
            case 12: {
                com.google.android.gms.internal.auth.PairRoleHolder holder = (com.google.android.gms.internal.auth.PairRoleHolder) this.obj;
                Exception error = (Exception) this.param;
                video.VideoListener videoListener = (video.VideoListener) holder.second;
                analytics.AnalyticsCollector collector = ((player.ComponentListener) videoListener).owner.analyticsCollector;
                analytics.EventTime eventTime = collector.readingEventTime();
                // Sends the error as analytics event 1030 with the reading event time.
                collector.sendEvent(eventTime, 1030, new analytics.ErrorEvent(eventTime, error, 0));
                return;
            }
            case 13: {
                video.VideoListener videoListener = (video.VideoListener) ((com.google.android.gms.internal.auth.PairRoleHolder) this.obj).second;
                common.VideoSize videoSize = (common.VideoSize) this.param;
                player.PlayerImpl playerImpl = ((player.ComponentListener) videoListener).owner;
                player.ListenerEvent event = new player.ListenerEvent(8, videoSize);
                // Wraps the size in a ListenerEvent tagged 8 and sends it under listener event id
                // 25.
                playerImpl.listeners.sendEvent(25, event);
                return;
            }
            case 14: {
                video.VideoListener videoListener = (video.VideoListener) ((com.google.android.gms.internal.auth.PairRoleHolder) this.obj).second;
                String result = (String) this.param;
                analytics.AnalyticsCollector collector = ((player.ComponentListener) videoListener).owner.analyticsCollector;
                analytics.EventTime eventTime = collector.readingEventTime();
                // Sends the string as analytics event 1019; the StringEvent's last argument here
                // is 1.
                collector.sendEvent(eventTime, 1019, new analytics.StringEvent(eventTime, result, 1));
                return;
            }
            case 15: {
                ProfileInstallerInitializer initializer = (ProfileInstallerInitializer) this.obj;
                Context context = (Context) this.param;
                initializer.getClass();
                int sdkInt = Build.VERSION.SDK_INT;
                // From API 28 an async handler on the main looper is used, below that a plain
                // main-looper handler.
                Handler handler = sdkInt >= 28 ? profile.AsyncHandlers.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so the delay is 5000 plus 0 to 999 ms; a draw of 437
                // posts the install after 5437 ms.
                int randomDelay = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new profile.DelayedInstall(context, 0), randomDelay + 5000);
                return;
            }
            case 16: {
                window.LayoutTask layoutTask = (window.LayoutTask) this.obj;
                layout.LayoutInfo newLayoutInfo = (layout.LayoutInfo) this.param;
                lang.Guard.checkParameterNotNull(layoutTask, "this$0");
                lang.Guard.checkParameterNotNull(newLayoutInfo, "$newLayoutInfo");
                // Passes the new layout info straight to the task's consumer, on whatever thread
                // runs this task.
                layoutTask.consumer.accept(newLayoutInfo);
                return;
            }
            // Delivers param to the channel task's target without casting it.
            case 17:
                ((channel.ChannelTask) this.obj).target.deliver(this.param);
                return;
            case 18: {
                outcome.PendingResult result = (outcome.PendingResult) this.obj;
                lang.Guard.checkParameterNotNull(result, "$result");
                // Only the result is null-checked; param is passed to complete as is, null
                // included.
                result.complete(this.param);
                return;
            }
            case 19: {
                app.plugins.ShareIntentHandler handler = (app.plugins.ShareIntentHandler) this.obj;
                Uri item = (Uri) this.param;
                lang.Guard.checkParameterNotNull(handler, "this$0");
                lang.Guard.checkParameterNotNull(item, "$uri");
                Context context = handler.activity;
                // Tries to keep read access (flag 1) across restarts; any failure is ignored and
                // reading of the item continues.
                try {
                    context.getContentResolver().takePersistableUriPermission(item, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } catch (Exception ignored) {
                }
                // Size stays 0 and the name stays null when the query returns null, has no row or
                // holds null columns.
                long size = 0;
                String displayName = null;
                try {
                    // Only display name and size are requested; any Exception from the query or
                    // the reads is swallowed by the outer catch.
                    Cursor cursor = context.getContentResolver().query(item, new String[]{"_display_name", "_size"}, null, null, null);
                    if (cursor != null) {
                        try {
                            if (cursor.moveToFirst()) {
                                displayName = !cursor.isNull(0) ? cursor.getString(0) : null;
                                if (!cursor.isNull(1)) {
                                    size = cursor.getLong(1);
                                }
                            }
                        } catch (Throwable failure) {
                            // Close the cursor with the failure attached before passing it on
                            lang.Guard.closeFinally(cursor, failure);
                            // closeFinally closes the cursor with the failure attached, and the
                            // rethrow is then swallowed by the outer catch if it is an Exception.
                            throw failure;
                        }
                        lang.Guard.closeFinally(cursor, null);
                    }
                } catch (Exception ignored) {
                }
                String uriString = item.toString();
                lang.Guard.checkExpressionNotNull(uriString, "uri.toString()");
                tuple.KeyValue[] pairs = new tuple.KeyValue[6];
                pairs[0] = new tuple.KeyValue("kind", "media");
                String name;
                // The name falls back from the display name to the URI's last path segment and
                // then to "Media"; a URI ending in photo.jpg with no display name gets the name
                // photo.jpg.
                if (displayName != null) {
                    name = displayName;
                } else {
                    name = item.getLastPathSegment();
                    if (name == null) {
                        name = "Media";
                    }
                }
                pairs[1] = new tuple.KeyValue("name", name);
                pairs[2] = new tuple.KeyValue("size", Long.valueOf(size));
                // The same URI string serves as access reference, key and playable reference.
                pairs[3] = new tuple.KeyValue("accessRef", uriString);
                pairs[4] = new tuple.KeyValue("key", uriString);
                pairs[5] = new tuple.KeyValue("playableRef", uriString);
                java.util.Map media = collections.MapFactory.fromPairs(pairs);
                // The map is posted to the main handler as type 20, so the handler's fields change
                // on that handler's thread.
                handler.mainHandler.post(new TaskRunnable(handler, 20, media));
                return;
            }
            case 20: {
                app.plugins.ShareIntentHandler handler = (app.plugins.ShareIntentHandler) this.obj;
                java.util.Map media = (java.util.Map) this.param;
                lang.Guard.checkParameterNotNull(handler, "this$0");
                lang.Guard.checkParameterNotNull(media, "$media");
                // The map is stored before the event is sent, so a listener reacting to "shared"
                // can read it; the event itself carries no data.
                handler.pendingItems = media;
                handler.eventSink.invokeMethod("shared", null, null);
                return;
            }
            case 21: {
                viewmodel.ViewModelHolder holder = (viewmodel.ViewModelHolder) this.obj;
                viewmodel.ViewModelContext viewModelContext = (viewmodel.ViewModelContext) this.param;
                holder.getClass();
                // onAttach runs before the context is assigned and onUpdate only after it, so
                // onUpdate sees the new context.
                viewModelContext.onAttach.run();
                holder.context = viewModelContext;
                holder.onUpdate.run();
                return;
            }
            case 22: {
                common.ObserverRegistry storage = (common.ObserverRegistry) this.obj;
                viewmodel.ViewModelHolder vm = (viewmodel.ViewModelHolder) this.param;
                // Holding the registry's lock makes the set moves and all dispatches one step for
                // other threads that synchronize on it.
                synchronized (storage) {
                    // The snapshot is taken before vm is added, so the loop below reaches only the
                    // previously active observers and vm is not dispatched twice.
                    HashSet copy = new HashSet((Set) storage.activeObservers);
                    ((Set) storage.pendingObservers).remove(vm);
                    ((Set) storage.activeObservers).add(vm);
                    boolean active = false;
                    viewmodel.ViewModelContext vmContext = vm.context;
                    if (vmContext != null) {
                        com.google.android.gms.internal.auth.PairRoleHolder owner = vmContext.owner;
                        if (owner != null) {
                            active = ((viewmodel.Scope) owner.first).isActive();
                        }
                    }
                    // With no context, no owner or an inactive Scope, the entry for the context's
                    // key is removed from observersByKey, when that key is not null.
                    if (!active) {
                        viewmodel.ViewModelContext current = vm.context;
                        if ((current != null ? current.key() : null) != null) {
                            Map map = (Map) storage.observersByKey;
                            viewmodel.ViewModelContext latest = vm.context;
                            map.remove(latest != null ? latest.key() : null);
                        }
                    }
                    // vm is dispatched first, then every observer that was active before it.
                    storage.dispatch(vm);
                    Iterator<viewmodel.ViewModelHolder> iterator = copy.iterator();
                    while (iterator.hasNext()) {
                        storage.dispatch(iterator.next());
                    }
                }
                return;
            }
            case 23: {
                webview.JavaScriptChannel javaScriptChannel = (webview.JavaScriptChannel) this.obj;
                String message = (String) this.param;
                javaScriptChannel.getClass();
                analytics.IndexedCallback replyCallback = new analytics.IndexedCallback(17);
                webview.ChannelApi api = javaScriptChannel.api;
                // The channel must be registered with the instance manager; without an identifier
                // the message cannot be addressed and IllegalStateException is thrown.
                Long identifier = api.instanceManager.getIdentifier(javaScriptChannel);
                if (identifier != null) {
                    api.postMessage(identifier.longValue(), message, replyCallback);
                    return;
                } else {
                    throw new IllegalStateException("Could not find identifier for JavaScriptChannel.");
                }
            }
            case 24:
                ((io.sentry.IntegrationHandler) this.obj).handleIntegration((io.sentry.Integration) this.param);
                return;
            case 25: {
                // Passes the shutdown timeout in milliseconds from the options to close on param.
                io.sentry.Scopes scopes = (io.sentry.Scopes) this.obj;
                ((io.sentry.TimeoutCloseable) this.param).close(scopes.options.getShutdownTimeoutMillis());
                return;
            }
            // Passes the flush timeout in milliseconds from the options.
            case 26:
                ((io.sentry.TimeoutFlushable) this.obj).flush(((SentryOptions) this.param).getFlushTimeoutMillis());
                return;
            case 27: {
                ShutdownHookIntegration shutdownHookIntegration = (ShutdownHookIntegration) this.obj;
                SentryOptions sentryOptions = (SentryOptions) this.param;
                // Registers the integration's thread with the runtime as a shutdown hook, then
                // logs at debug level and records the integration name.
                shutdownHookIntegration.runtime.addShutdownHook(shutdownHookIntegration.thread);
                sentryOptions.getLogger().log(SentryLevel.DEBUG, "ShutdownHookIntegration installed.");
                lang.Guard.addIntegration("ShutdownHook");
                return;
            }
            case 28: {
                SpotlightIntegration integration = (SpotlightIntegration) this.obj;
                SentryEnvelope envelope = (SentryEnvelope) this.param;
                integration.getClass();
                try {
                    SentryOptions options = integration.options;
                    // Missing options throw here, and the outer catch logs it as a connection
                    // error.
                    if (options == null) {
                        throw new IllegalArgumentException("SentryOptions are required to send envelopes.");
                    }
                    // A configured connection URL wins; otherwise a static flag picks one of two
                    // fixed local stream addresses.
                    HttpURLConnection httpConnection = SpotlightIntegration.createConnection(options.getSpotlightConnectionUrl() != null ? integration.options.getSpotlightConnectionUrl() : io.sentry.util.DeviceFacts.IS_EMULATOR ? "http://10.0.2.2:8969/stream" : "http://localhost:8969/stream");
                    // The envelope is gzip-compressed as it is serialized, and closing both
                    // streams writes the gzip trailer before the response is read.
                    try (OutputStream outputStream = httpConnection.getOutputStream();
                         OutputStream os = new GZIPOutputStream(outputStream)) {
                        integration.options.getSerializer().serialize(envelope, os);
                    } catch (Throwable failure) {
                        integration.logger.log(SentryLevel.ERROR, "An exception occurred while submitting the envelope to the Sentry server.", failure);
                    } finally {
                        // The response code is read even after a serialization failure; if reading
                        // it throws, the outer catch logs that.
                        int responseCode = httpConnection.getResponseCode();
                        integration.logger.log(SentryLevel.DEBUG, "Envelope sent to spotlight: %d", Integer.valueOf(responseCode));
                        try {
                            // A failure to close the input stream is ignored, and the connection
                            // is always disconnected afterward.
                            httpConnection.getInputStream().close();
                        } catch (IOException ignored) {
                        } finally {
                            httpConnection.disconnect();
                        }
                    }
                } catch (Exception e) {
                    integration.logger.log(SentryLevel.ERROR, "An exception occurred while creating the connection to spotlight.", e);
                }
                return;
            }
            default: {
                // Every type code without its own case lands here, including 1 and 2, and obj and
                // param are cast to these two types.
                io.sentry.android.core.MainThreadTickTracker tracker = (io.sentry.android.core.MainThreadTickTracker) this.obj;
                io.sentry.transport.ICurrentDateProvider dateProvider = (io.sentry.transport.ICurrentDateProvider) this.param;
                tracker.getClass();
                tracker.lastTickUptimeMillis = dateProvider.getCurrentTimeMillis();
                tracker.missedTickReported.set(false);
                return;
            }
        }
    }
}
