/*
 * Implements many single-method callback interfaces in one class, letting the integer kind pick
 * which case of each method runs and casting target to whatever type that case needs. Both fields
 * are fixed at construction, so a kind paired with the wrong target fails with a
 * ClassCastException only when the method is called. Methods that switch send every unlisted kind
 * to their default branch, while matches, buildTracks and toSampleIndex ignore kind entirely. The
 * channel handlers all build a list reply whose single null element signals success, or an error
 * list from Errors.wrapError instead.
 */
package app.platform;

import android.content.Context;
import android.util.Log;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callback adapter whose behaviour is selected by {@code kind}; {@code target} is the object the
 * selected case works on.
 */
@SuppressWarnings("unchecked")
public final class DispatchAdapter implements
        base.Supplier, util.Callback, util.Action, codecs.Matcher,
        selection.TrackBuilder, extractor.IndexMapper,
        channel.Reply, channel.Handler, channel.MethodCallHandler {

    /**
     * Case selector; each method reads its own set of values, so one kind can mean different
     * things in different methods.
     */
    public final int kind;
    /**
     * Object the chosen case casts and works on; its required type depends on both kind and the
     * method being called.
     */
    public final Object target;

    public DispatchAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 0 hands back the target itself; any other kind reads the current field of a PlayerCore
     * target at call time, so later changes to that field are seen.
     */
    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return (PlayerComponent) target;
            default:
                return ((PlayerCore) target).current;
        }
    }

    /**
     * Delivers target to the listener passed as arg through the callback that kind chooses; kinds
     * above 7, or negative ones, all report dimensions.
     */
    @Override
    public void invoke(Object arg) {
        switch (kind) {
            case 0:
                ((media.PlayerListener) arg).onTrackStateChanged((media.TrackState) target);
                return;
            case 1:
                ((media.PlayerListener) arg).onAttributesChanged((media.Attributes) target);
                return;
            case 2:
                ((media.PlayerListener) arg).onDetailsChanged((media.MediaDetails) target);
                return;
            case 3:
                ((media.PlayerListener) arg).onListChanged((List) target);
                return;
            // Reads snapshot.details when invoked rather than when the adapter was built, so the
            // listener gets the holder's latest details.
            case 4:
                ((media.PlayerListener) arg).onDetailsChanged(
                        ((StateHolder) target).snapshot.details);
                return;
            case 5:
                ((media.PlayerListener) arg).onCommandsChanged((media.Commands) target);
                return;
            case 6:
                ((media.PlayerListener) arg).onTextChanged((text.TextGroup) target);
                return;
            case 7:
                ((media.PlayerListener) arg).onDeviceChanged((media.Device) target);
                return;
            default:
                ((media.PlayerListener) arg).onDimensionsChanged((media.Dimensions) target);
        }
    }

    /**
     * Kind 10 reports the target exception to the listener in arg, kind 15 records the chunk in
     * arg into the target buffer, and every other kind forwards the chunk to the target handler.
     */
    @Override
    public void accept(Object arg) {
        switch (kind) {
            case 10:
                ((events.ErrorListener) arg).onError((Exception) target);
                break;
            case 15: {
                chunks.ChunkBuffer buffer = (chunks.ChunkBuffer) target;
                chunks.Chunk chunk = (chunks.Chunk) arg;
                long elapsedMs = chunk.time;
                // Throws NullPointerException when the buffer has no decoder, before any entry is
                // stored.
                buffer.decoder.getClass();
                byte[] frame = io.sentry.hints.TimedTextEncoder.encode(
                        chunk.content, chunk.encoding);
                chunks.TimedBytes entry = new chunks.TimedBytes(elapsedMs, frame);
                // Every chunk is stored, but it is emitted only when cutoffTime still equals
                // -9223372036854775807 or the chunk time is at least cutoffTime; with cutoffTime
                // 5000 a chunk at 4000 is only kept and one at 5000 is also emitted.
                buffer.entries.add(entry);
                if (buffer.cutoffTime == util.Utils.TIME_UNSET
                        || chunk.time >= buffer.cutoffTime) {
                    buffer.emit(entry);
                }
                break;
            }
            default:
                ((collect.ChunkHandler) target).onChunk((chunks.Chunk) arg);
                break;
        }
    }

    /**
     * Returns 1 when the codec's MIME type equals the format's own or its alternative type and the
     * codec reports support for the format with the false flag, otherwise 0; since && binds
     * tighter than ?:, both tests must pass.
     */
    @Override
    public int matches(Object arg) {
        media.Format format = (media.Format) target;
        codecs.CodecInfo codec = (codecs.CodecInfo) arg;

        Pattern regex = codecs.CodecUtil.PATTERN;
        // Fails with NullPointerException on a null codec before any comparison.
        codec.getClass();
        return (codec.mimeType.equals(format.mimeType)
                || codec.mimeType.equals(codecs.CodecUtil.alternativeMimeType(format)))
                && codec.isSupported(format, false) ? 1 : 0;
    }

    /**
     * Builds one TrackInfo per format of the group, passing formatSupport at the same index, so
     * formatSupport must hold at least group.length entries.
     */
    @Override
    public collect.ArrayFixedList buildTracks(int groupIndex, media.TrackGroup group,
            int[] formatSupport) {
        selection.RendererParameters renderer = (selection.RendererParameters) target;

        com.google.android.gms.internal.auth.ParsedKeyBase.checkNonNegative(4, "initialCapacity");
        // Growable array starting at capacity 4: with five formats the fifth needs size 5, so
        // Sizes.grow picks a larger length and the array is copied.
        Object[] tracks = new Object[4];
        int count = 0;
        for (int fmt = 0; fmt < group.length; fmt++) {
            selection.TrackInfo track = new selection.TrackInfo(groupIndex, group, fmt,
                    renderer, formatSupport[fmt]);

            int size = count + 1;
            if (tracks.length < size) {
                tracks = Arrays.copyOf(tracks, source.Sizes.grow(tracks.length, size));
            }
            tracks[count] = track;
            count = size;
        }
        // An empty group leaves count at 0, the value passed here as the size.
        return collect.FixedList.wrap(count, tracks);
    }

    /**
     * Treats method as a positional argument list; argument reads happen before each try, so a
     * short or mistyped list throws to the caller instead of becoming an error reply.
     */
    @Override
    public void handleCall(Object method, com.google.android.gms.internal.auth.PairRoleHolder promise) {
        switch (kind) {
            case 22: {
                webview.ApiRegistrar wrapper = (webview.ApiRegistrar) target;

                ArrayList<Object> reply = new ArrayList<>();
                ArrayList<?> args = (ArrayList<?>) method;
                // A null id reaches lookup as null rather than being unboxed, so no
                // NullPointerException occurs at this step.
                Number customViewId = (Number) args.get(0);
                try {
                    WebChromeClient.CustomViewCallback callback =
                            (WebChromeClient.CustomViewCallback) wrapper.instances
                                    .lookup(customViewId == null ? null
                                            : customViewId.longValue());
                    // An id with no registered instance yields null here, and the resulting
                    // NullPointerException is caught below and returned as an error reply.
                    Objects.requireNonNull(callback);
                    callback.onCustomViewHidden();
                    // Success is a one-element list holding null.
                    reply.add(0, null);
                } catch (Throwable throwable) {
                    // Any Throwable, including Errors, replaces the reply with the list
                    // Errors.wrapError builds.
                    reply = errors.Errors.wrapError(throwable);
                }
                promise.reply(reply);
                return;
            }
            case 24: {
                webkit.Releasable wrapper = (webkit.Releasable) target;

                ArrayList<Object> reply = new ArrayList<>();
                ArrayList<?> args = (ArrayList<?>) method;
                Number quotaId = (Number) args.get(0);
                try {
                    wrapper.release(quotaId == null ? null
                            : quotaId.longValue());
                    reply.add(0, null);
                } catch (Throwable throwable) {
                    reply = errors.Errors.wrapError(throwable);
                }
                promise.reply(reply);
                return;
            }
            case 27: {
                webview.ApiRegistrar wrapper = (webview.ApiRegistrar) target;

                ArrayList<Object> reply = new ArrayList<>();
                ArrayList<?> args = (ArrayList<?>) method;
                Number channelId = (Number) args.get(0);
                // Arguments arrive in fixed order: instance id, origin, allow flag, retain flag.
                String origin = (String) args.get(1);
                Boolean allow = (Boolean) args.get(2);
                Boolean retain = (Boolean) args.get(3);
                try {
                    GeolocationPermissions.Callback callback =
                            (GeolocationPermissions.Callback) wrapper.instances
                                    .lookup(channelId == null ? null
                                            : channelId.longValue());
                    Objects.requireNonNull(callback);
                    callback.invoke(origin, allow, retain);
                    reply.add(0, null);
                } catch (Throwable throwable) {
                    reply = errors.Errors.wrapError(throwable);
                }
                promise.reply(reply);
                return;
            }
            default: {
                webview.ProxyApi wrapper = (webview.ProxyApi) target;

                ArrayList<Object> reply = new ArrayList<>();
                try {
                    // Ignores the arguments and empties all four maps of the instance manager,
                    // dropping every registered instance and id mapping.
                    webview.InstanceManager registry =
                            ((webview.Registrar) wrapper.registrar).instanceManager;
                    registry.instancesById.clear();
                    registry.idsByInstance.clear();
                    registry.weakInstances.clear();
                    registry.strongInstances.clear();
                    reply.add(0, null);
                } catch (Throwable throwable) {
                    reply = errors.Errors.wrapError(throwable);
                }
                promise.reply(reply);
            }
        }
    }

    /**
     * Kind 0 answers only takeLastExit from the application context; any other kind answers
     * timeZone itself and hands every other method to the wrapped handler.
     */
    @Override
    public void onMethodCall(channel.MethodCall call, channel.Result result)
            throws InterruptedException {
        switch (kind) {
            case 0: {
                Context context = (Context) target;

                intrinsics.Checks.requireParameter(context, "$context");
                intrinsics.Checks.requireParameter(call, "call");
                if (intrinsics.Checks.areEqual(call.method, "takeLastExit")) {
                    try {
                        Context appContext = context.getApplicationContext();
                        intrinsics.Checks.requireValue(appContext, "context.applicationContext");
                        result.success(
                                exits.ExitInfo.readLastExit(appContext));
                        return;
                    } catch (Throwable e) {
                        // Any failure while reading is reported with a null first argument, the
                        // text diagnostics and the exception's simple class name, so callers see a
                        // type name such as IllegalStateException rather than a message.
                        result.error(null, "diagnostics",
                                e.getClass().getSimpleName());
                        return;
                    }
                }
                // Any other method name is rejected as not implemented.
                result.notImplemented();
                return;
            }
            default: {
                channel.MethodCallHandler diagnostics = (channel.MethodCallHandler) target;

                if (intrinsics.Checks.areEqual(call.method, "timeZone")) {
                    // Default zone ID, such as UTC.
                    result.success(TimeZone.getDefault().getID());
                } else {
                    // All other methods go to the wrapped handler, which receives the same result
                    // object.
                    diagnostics.onMethodCall(call, result);
                }
                break;
            }
        }
    }

    /**
     * Computes position times sampleRate divided by 1000000, multiplying first so only one
     * truncation happens, then clamps to 0..sampleCount-1; position 500000 at rate 44100 gives
     * 22050, and with sampleCount 10000 a raw 50000 becomes 9999.
     */
    @Override
    public long toSampleIndex(long position) {
        extractor.StreamInfo streamInfo = (extractor.StreamInfo) target;
        return util.Utils.clamp(
                position * streamInfo.sampleRate / 1000000L, 0L, streamInfo.sampleCount - 1L);
    }

    /**
     * Kind 19 unpacks a key-event reply, kinds 21, 23, 25 and 26 pass null to a ResultCallback,
     * and all others complete an Operation with null, ignoring the reply.
     */
    @Override
    public void onReply(Object reply) {
        switch (kind) {
            case 19: {
                // Target is another adapter whose own target is the KeyEventResponse to complete.
                DispatchAdapter channel = (DispatchAdapter) target;

                // Defaults to false, so a null reply or a missing or non-boolean handled field
                // reports the key as unhandled; the response is completed exactly once either way.
                boolean handled = false;
                if (reply != null) {
                    try {
                        JSONObject json = (JSONObject) reply;
                        handled = json.getBoolean("handled");
                    } catch (JSONException e) {
                        Log.e("KeyEventChannel",
                                "Unable to unpack JSON message: " + e);
                    }
                }
                ((media.KeyEventResponse) channel.target).complete(handled);
                break;
            }
            case 21:
            case 23:
            case 25:
            case 26:
                ((callbacks.ResultCallback) target).onResult(null);
                break;
            default:
                ((functions.Operation) target).complete(null);
                break;
        }
    }
}
