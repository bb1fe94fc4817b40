/*
 * Each instance plays one role fixed at construction by kind and target: a text-input client for
 * an editing plugin, a start-sorted cue list, a keyset manager, a metadata bundle builder, a
 * no-arg instance factory, a WebView boundary adapter, a streaming-period prepare counter, an
 * accessibility message handler and more. Every method casts target to the type its role needs, so
 * calling a method built for another role fails with a ClassCastException. The cue methods share
 * one ArrayList kept sorted by start time by addSampleAt, and lookups, seeks and discards rely on
 * that order. The keyset methods are synchronized on this instance, so drawing a fresh key id and
 * adding the key happen under one lock.
 */
package android.support.v4.media;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.lifecycle.CipherLookup;

import boundary.BoundaryReflection;

import bridge.ChannelHolder;
import bridge.HostBinding;

import bytes.ImmutableBytes;

import checks.Conditions;

import collection.SmallArrayMap;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.crypto.tink.shaded.protobuf.MessageBuilder;

import common.ListenerEntry;
import common.SecretAccess;

import compat.Api30Impl;
import compat.BaseImpl;
import compat.SizedCache;

import construction.InstanceFactory;

import cues.CueEntry;

import engine.EngineSource;

import geometry.Component;
import geometry.TransformedBounds;

import immutable.ArraySequence;
import immutable.ImmutableSequence;

import injection.Injector;

import input.ClientHandler;

import io.sentry.MiscHelpers;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.NoSuchPaddingException;

import keys.KeyHandle;
import keys.KeyRegistry;

import keyset.KeyDataMessage;
import keyset.KeyEntry;
import keyset.KeyStatus;
import keyset.KeyTemplateMessage;
import keyset.KeysetBuilder;
import keyset.KeysetMessage;
import keyset.PrefixType;

import listeners.Listener;

import lists.ListUtils;

import loading.Loader;
import loading.LoaderCallback;
import loading.TrackGroupList;

import media.AudioAttributesApi29;
import media.AudioAttributesApi32;
import media.AudioSettings;
import media.MimeTypeUtil;
import media.TrackFormat;
import media.TrackGroupData;

import messaging.ByteMessageHandler;
import messaging.DefaultCodec;
import messaging.MessageDecoder;
import messaging.ObjectMessageHandler;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

import random.RandomIds;

import reflection.ReflectionHelper;

import replies.ByteReply;

import runtime.MessengerState;

import serialization.TypeMismatchException;

import services.ServiceEntry;

import streaming.SampleWrapper;
import streaming.StreamingPeriod;

import subtitle.CueResolver;

import textinput.EditingState;
import textinput.InputConfiguration;

import unnamed.Helpers;

import util.Platform;
import util.TypedId;
import util.Utils;

import webview.ProviderFactory;

// One class serving many unrelated roles; kind tells which one an instance plays.
public final class MultiRoleAdapter implements LoaderCallback, ProviderFactory, ClientHandler, CueResolver, EngineSource,
        InstanceFactory, ObjectMessageHandler, ByteMessageHandler {
    /**
     * Only size() and construct() branch on kind; every other method assumes target already has
     * the type for its role.
     */
    public int kind;
    /**
     * Role-dependent object that every method casts before use.
     */
    public Object target;

    /**
     * The int is ignored; the AudioSettings constructor runs, so kind becomes 5.
     */
    public MultiRoleAdapter(AudioSettings settings, int ignored) {
        this(settings);
    }

    /**
     * Callers must pair kind with a target of the type that the methods they call will cast to.
     */
    public MultiRoleAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Refuses to wrap key bytes without an access object; the result has kind 19, so size() takes
     * the default branch and reports the byte length.
     */
    public static MultiRoleAdapter secretBytesFrom(byte[] keyBytes, SecretAccess access) {
        if (access == null) {
            throw new NullPointerException("SecretKeyAccess required");
        }
        return new MultiRoleAdapter(19, ImmutableBytes.copyFrom(keyBytes));
    }

    /**
     * Order matters: the current editable gets removeEditingStateListener(plugin) before it is
     * replaced, and the new ListenableEditingState, built from the view and the autofill state
     * (null when the configuration has no autofill), gets addEditingStateListener(plugin) only
     * after lastClientRect is cleared. Setting restartInputPending to true makes the next
     * updateEditingValue restart input on the view.
     */
    public final void restartInputForClient(int clientId, InputConfiguration configuration) {
        io.flutter.plugin.editing.TextInputPlugin plugin = (io.flutter.plugin.editing.TextInputPlugin) this.target;
        plugin.notifyViewExited();
        plugin.configuration = configuration;
        io.flutter.plugin.editing.InputTargetType clientType = io.flutter.plugin.editing.InputTargetType.FRAMEWORK_CLIENT;
        plugin.inputTarget = new TypedId(clientType, clientId);
        plugin.editable.removeEditingStateListener(plugin);
        ChannelHolder autofill = configuration.autofill;
        EditingState state = autofill != null ? (EditingState) autofill.value : null;
        View view = plugin.view;
        plugin.editable = new io.flutter.plugin.editing.ListenableEditingState(view, state);
        plugin.updateAutofillConfigurationIfNeeded(configuration);
        plugin.restartInputPending = true;
        if ((io.flutter.plugin.editing.InputTargetType) plugin.inputTarget.type == io.flutter.plugin.editing.InputTargetType.VIRTUAL_DISPLAY_PLATFORM_VIEW) {
            plugin.inputConnectionLocked = false;
        }
        // Drops bounds computed by an earlier updateTransform, since they belonged to the previous
        // client.
        plugin.lastClientRect = null;
        plugin.editable.addEditingStateListener(plugin);
    }

    /**
     * Projects the width-by-height box through the 16-value transform and stores its device-pixel
     * bounding rect in lastClientRect. Entries 12, 13 and 15 give x translation, y translation and
     * the w term, so the box's origin corner maps to (t12/t15, t13/t15).
     */
    public final void updateTransform(double width, double height, double[] transform) {
        io.flutter.plugin.editing.TextInputPlugin plugin = (io.flutter.plugin.editing.TextInputPlugin) this.target;
        // min x, max x, min y, max y
        double[] bounds = new double[4];
        // True only when entries 3 and 7 are zero and entry 15 is one, so the tracker can tell a
        // plain affine map from one with perspective.
        boolean affine = transform[3] == 0.0 && transform[7] == 0.0 && transform[15] == 1.0;
        double translateX = transform[12];
        double scale = transform[15];
        // Both min and max start at the projected origin corner; the other corners can only widen
        // them.
        bounds[0] = bounds[1] = translateX / scale;
        bounds[2] = bounds[3] = transform[13] / scale;
        TransformedBounds tracker = new TransformedBounds(plugin, affine, transform, bounds);
        // The tracker holds the same bounds array, so these three corners act on the array read
        // below.
        tracker.include(width, 0.0);
        tracker.include(width, height);
        tracker.include(0.0, height);
        Float density = plugin.view.getContext().getResources().getDisplayMetrics().density;
        // Left and top are truncated by the int cast, right and bottom rounded up with ceil, so
        // the rect covers the whole box: x bounds 10.2 to 50.7 at density 2 give left 20 and right
        // ceil(101.4) = 102.
        plugin.lastClientRect = new Rect((int) (bounds[0] * density.floatValue()), (int) (bounds[2] * density.floatValue()),
                (int) Math.ceil(bounds[1] * density.floatValue()), (int) Math.ceil(bounds[3] * density.floatValue()));
    }

    /**
     * Stores the new state and hands it to editable, restarting input on the view when
     * restartInputPending is set, either from an earlier call or because the composing text
     * changed.
     */
    public final void updateEditingValue(EditingState state) {
        io.flutter.plugin.editing.TextInputPlugin plugin = (io.flutter.plugin.editing.TextInputPlugin) this.target;
        View view = plugin.view;
        if (!plugin.restartInputPending) {
            EditingState previous = plugin.lastKnownFrameworkEditingState;
            if (previous != null) {
                // restart unless the composing region kept the same text
                boolean restart = true;
                int composingEnd = previous.composingEnd;
                int composingStart = previous.composingStart;
                // Only a non-empty region with a start at or above zero is compared; otherwise
                // restartInputPending keeps its value.
                if (composingStart >= 0 && composingEnd > composingStart) {
                    int length = composingEnd - composingStart;
                    int newComposingEnd = state.composingEnd;
                    int newComposingStart = state.composingStart;
                    // Regions of different length leave restart true. Previous "ab" at 3..5 and
                    // new "ab" at 0..2 match character by character, so no restart happens.
                    if (length == newComposingEnd - newComposingStart) {
                        int i = 0;
                        while (true) {
                            if (i >= length) {
                                restart = false;
                                break;
                            }
                            // Both regions are assumed to lie inside their own text; an index past
                            // the end would throw here.
                            if (previous.text.charAt(i + composingStart) != state.text.charAt(i + newComposingStart)) {
                                break;
                            }
                            i++;
                        }
                    }
                    plugin.restartInputPending = restart;
                }
            }
        }
        // Saved before any restart, so the next call compares against this state.
        plugin.lastKnownFrameworkEditingState = state;
        plugin.editable.setEditingState(state);
        if (plugin.restartInputPending) {
            plugin.inputMethodManager.restartInput(view);
            // Cleared after restarting so one change triggers a single restart.
            plugin.restartInputPending = false;
        }
    }

    /**
     * Focusing a platform view takes focus on the editing view, records a virtual-display client
     * and restarts input at once, clearing restartInputPending so no restart stays pending; losing
     * focus records a physical-display client instead and clears lastInputConnection.
     */
    public final void setPlatformViewFocus(int viewId, boolean focused) {
        io.flutter.plugin.editing.TextInputPlugin plugin = (io.flutter.plugin.editing.TextInputPlugin) this.target;
        if (focused) {
            View view = plugin.view;
            view.requestFocus();
            plugin.inputTarget = new TypedId(io.flutter.plugin.editing.InputTargetType.VIRTUAL_DISPLAY_PLATFORM_VIEW, viewId);
            plugin.inputMethodManager.restartInput(view);
            plugin.restartInputPending = false;
        } else {
            plugin.inputTarget = new TypedId(io.flutter.plugin.editing.InputTargetType.PHYSICAL_DISPLAY_PLATFORM_VIEW, viewId);
            plugin.lastInputConnection = null;
        }
    }

    /**
     * Scans the keys in order for the id; an id that is missing or belongs to a key whose status
     * is not ENABLED throws GeneralSecurityException and leaves the keyset unchanged.
     */
    public final synchronized void setPrimaryKey(int keyId) throws GeneralSecurityException {
        for (int i = 0; i < ((KeysetMessage) ((KeysetBuilder) this.target).instance).getKeyCount(); i++) {
            KeyEntry key = ((KeysetMessage) ((KeysetBuilder) this.target).instance).getKey(i);
            if (key.getKeyId() == keyId) {
                if (!key.getStatus().equals(KeyStatus.ENABLED)) {
                    throw new GeneralSecurityException("cannot set key as primary because it's not enabled: " + keyId);
                }
                MessageBuilder builder = (KeysetBuilder) this.target;
                // copyOnWrite() is called on the builder before each write to instance, the same
                // pattern used by every keyset mutation here.
                builder.copyOnWrite();
                KeysetMessage.setPrimaryKeyId((KeysetMessage) builder.instance, keyId);
                return;
            }
        }
        throw new GeneralSecurityException("key not found: " + keyId);
    }

    /**
     * Kind 17 delegates to the wrapped object; every other kind is assumed to hold an
     * ImmutableBytes, as secretBytesFrom builds.
     */
    public final int size() {
        switch (this.kind) {
            case 17:
                return ((com.google.crypto.tink.shaded.protobuf.ByteString) this.target).size();
            default:
                return ((ImmutableBytes) this.target).data.length;
        }
    }

    /**
     * Maps the MIME type to an index, then the index to support on this SDK: avif needs 34, heic
     * and heif need 26, jpeg, webp, bmp and png always pass, and other image types never do.
     * Returns MiscHelpers.packRendererCapabilities with 4 for a supported image, 1 for an
     * unsupported one and 0 when the type is null or not an image; image/heic on SDK 25 gives 1.
     */
    public final int getImageCapabilities(TrackFormat format) {
        String mimeType = format.mimeType;
        if (mimeType != null && MimeTypeUtil.isImage(mimeType)) {
            int typeIndex;
            switch (mimeType) {
                case "image/avif":
                    typeIndex = 0;
                    break;
                case "image/heic":
                    typeIndex = 1;
                    break;
                case "image/heif":
                    typeIndex = 2;
                    break;
                case "image/jpeg":
                    typeIndex = 3;
                    break;
                case "image/webp":
                    typeIndex = 4;
                    break;
                case "image/bmp":
                    typeIndex = 5;
                    break;
                case "image/png":
                    typeIndex = 6;
                    break;
                default:
                    typeIndex = -1;
                    break;
            }
            int sdkInt = Platform.sdkInt;
            boolean supported;
            switch (typeIndex) {
                case 0:
                    supported = sdkInt >= 34;
                    break;
                case 1:
                case 2:
                    supported = sdkInt >= 26;
                    break;
                case 3:
                case 4:
                case 5:
                case 6:
                    supported = true;
                    break;
                default:
                    supported = false;
                    break;
            }
            return supported ? MiscHelpers.packRendererCapabilities(4, 0, 0, 0) : MiscHelpers.packRendererCapabilities(1, 0, 0, 0);
        }
        return MiscHelpers.packRendererCapabilities(0, 0, 0, 0);
    }

    /**
     * indexForTime counts entries starting at or before timeUs, so entry index-1 is the latest one
     * to have started. With entries starting at 0 (ending 1000) and at 2000, time 1500 gives index
     * 1 and entry 0, which has already ended, so the result is empty.
     */
    @Override
    public final ImmutableSequence getSegmentAt(long timeUs) {
        int index = this.indexForTime(timeUs);
        if (index == 0) {
            return ArraySequence.EMPTY;
        }
        ArrayList entries = (ArrayList) this.target;
        CueEntry entry = (CueEntry) entries.get(index - 1);
        long end = entry.endTimeUs;
        if (end != Utils.TIME_UNSET && timeUs >= end) {
            return ArraySequence.EMPTY;
        }
        return entry.cues;
    }

    @Override
    public final Object getFactoryValue(String name) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // The name goes to the provider with null as the second argument.
        return ((CipherLookup) this.target).getInstance(name, null);
    }

    @Override
    public final void setSession(Loader source) {
        // The source argument is not read; the period itself is passed to its callback.
        StreamingPeriod period = (StreamingPeriod) this.target;
        period.callback.setSession(period);
    }

    @Override
    public final void clear() {
        ((ArrayList) this.target).clear();
    }

    /**
     * With no handler registered, replies null at once and does nothing else. Otherwise tooltip
     * and announce read data.message, while tap, focus and longPress read the top-level nodeId and
     * call dispatchSemanticsAction with their own action codes. Unknown types are ignored, and
     * every path sends exactly one null reply.
     */
    @Override
    public final void handleAccessibilityMessage(Object message, com.google.android.gms.internal.auth.PairRoleHolder reply) {
        if ((io.flutter.plugin.editing.AccessibilityMessageHandler) ((ChannelHolder) this.target).value == null) {
            reply.reply(null);
            return;
        }
        HashMap map = (HashMap) message;
        String type = (String) map.get("type");
        HashMap data = (HashMap) map.get("data");
        switch (type) {
            case "tooltip": {
                String text = (String) data.get("message");
                if (text != null) {
                    io.flutter.plugin.editing.AccessibilityMessageHandler handler = (io.flutter.plugin.editing.AccessibilityMessageHandler) ((ChannelHolder) this.target).value;
                    // from API 28 on nothing is sent here
                    if (Build.VERSION.SDK_INT < 28) {
                        io.flutter.view.AccessibilityBridge accessibilityBridge = handler.accessibilityBridge;
                        AccessibilityEvent event = accessibilityBridge.obtainAccessibilityEvent(0, AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
                        event.getText().add(text);
                        accessibilityBridge.sendAccessibilityEvent(event);
                    }
                }
                break;
            }
            case "announce": {
                String text = (String) data.get("message");
                if (text != null) {
                    ((io.flutter.plugin.editing.AccessibilityMessageHandler) ((ChannelHolder) this.target).value).accessibilityBridge.rootAccessibilityView
                            .announceForAccessibility(text);
                }
                break;
            }
            case "tap": {
                Integer nodeId = (Integer) map.get("nodeId");
                if (nodeId != null) {
                    io.flutter.plugin.editing.AccessibilityMessageHandler handler = (io.flutter.plugin.editing.AccessibilityMessageHandler) ((ChannelHolder) this.target).value;
                    int id = nodeId;
                    handler.accessibilityBridge.dispatchSemanticsAction(id, 1);
                }
                break;
            }
            case "focus": {
                Integer nodeId = (Integer) map.get("nodeId");
                if (nodeId != null) {
                    io.flutter.plugin.editing.AccessibilityMessageHandler handler = (io.flutter.plugin.editing.AccessibilityMessageHandler) ((ChannelHolder) this.target).value;
                    int id = nodeId;
                    handler.accessibilityBridge.dispatchSemanticsAction(id, 8);
                }
                break;
            }
            case "longPress": {
                Integer nodeId = (Integer) map.get("nodeId");
                if (nodeId != null) {
                    io.flutter.plugin.editing.AccessibilityMessageHandler handler = (io.flutter.plugin.editing.AccessibilityMessageHandler) ((ChannelHolder) this.target).value;
                    int id = nodeId;
                    handler.accessibilityBridge.dispatchSemanticsAction(id, 2);
                }
                break;
            }
            default:
                break;
        }
        // Sent after every handled or ignored type, so the sender always gets a reply.
        reply.reply(null);
    }

    /**
     * Returns the unset marker when the list is empty or timeUs comes before the first start.
     * Otherwise it finds the first entry starting after timeUs: an exact start match returns that
     * start; inside the previous entry, or when it has no end, the previous start is returned; in
     * a gap, the previous end. With entries [0,1000) and [2000,…), time 500 gives 0 and time 1500
     * gives 1000.
     */
    @Override
    public final long getAdjustedSeekTimeUs(long timeUs) {
        if (!((ArrayList) this.target).isEmpty() && timeUs >= ((CueEntry) ((ArrayList) this.target).get(0)).startTimeUs) {
            for (int i = 1; i < ((ArrayList) this.target).size(); i++) {
                long start = ((CueEntry) ((ArrayList) this.target).get(i)).startTimeUs;
                if (timeUs == start) {
                    return start;
                }
                if (timeUs < start) {
                    CueEntry previous = (CueEntry) ((ArrayList) this.target).get(i - 1);
                    long end = previous.endTimeUs;
                    return end == Utils.TIME_UNSET || end > timeUs ? previous.startTimeUs : end;
                }
            }
            // timeUs is at or past every start, so the last entry decides: its start while it
            // still runs, its end once it has ended.
            CueEntry last = (CueEntry) ListUtils.last((ArrayList) this.target);
            long end = last.endTimeUs;
            return end == Utils.TIME_UNSET || timeUs < end ? last.startTimeUs : end;
        }
        return Utils.TIME_UNSET;
    }

    /**
     * Returns the first time after timeUs at which the active cues change, or Long.MIN_VALUE if
     * none is known. With entries [0,1000) and [2000,…), time 500 gives 1000 because the first
     * entry ends before the next starts, time 1500 gives 2000, and an empty list gives
     * Long.MIN_VALUE.
     */
    @Override
    public final long getPreviousSyncTimeUs(long timeUs) {
        boolean empty = ((ArrayList) this.target).isEmpty();
        if (empty) {
            return Long.MIN_VALUE;
        }
        if (timeUs < ((CueEntry) ((ArrayList) this.target).get(0)).startTimeUs) {
            return ((CueEntry) ((ArrayList) this.target).get(0)).startTimeUs;
        }
        for (int i = 1; i < ((ArrayList) this.target).size(); i++) {
            CueEntry entry = (CueEntry) ((ArrayList) this.target).get(i);
            if (timeUs < entry.startTimeUs) {
                long end = ((CueEntry) ((ArrayList) this.target).get(i - 1)).endTimeUs;
                long start = entry.startTimeUs;
                // The previous end is used only when it is set, still after timeUs and before the
                // next start; otherwise the next start is the next change.
                return end == Utils.TIME_UNSET || end <= timeUs || end >= start ? start : end;
            }
        }
        long end = ((CueEntry) ListUtils.last((ArrayList) this.target)).endTimeUs;
        // Past the last start only that entry's end can be a change, and only if it has not
        // passed.
        return end != Utils.TIME_UNSET && timeUs < end ? end : Long.MIN_VALUE;
    }

    @Override
    public final StaticsBoundaryInterface getStatics() {
        // The object from the provider factory is wrapped as the requested boundary interface by
        // BoundaryReflection.cast.
        return (StaticsBoundaryInterface) BoundaryReflection.cast(StaticsBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) this.target).getStatics());
    }

    @Override
    public final WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        // Same wrapping as getStatics, for the converter interface.
        return (WebkitToCompatConverterBoundaryInterface) BoundaryReflection.cast(WebkitToCompatConverterBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) this.target).getWebkitToCompatConverter());
    }

    /**
     * Inserts the entry in start order and returns whether it is the cue showing at timeUs. It is
     * not when it does not cover timeUs, or when an entry starting later is already active by
     * then. The start must be set, or Conditions.require fails.
     */
    @Override
    public final boolean addSampleAt(CueEntry entry, long timeUs) {
        long start = entry.startTimeUs;
        Conditions.require(start != Utils.TIME_UNSET);
        boolean active;
        if (start <= timeUs) {
            long end = entry.endTimeUs;
            active = end == Utils.TIME_UNSET || timeUs < end;
        } else {
            active = false;
        }
        // Scans from the end and inserts after the last entry whose start is not later, so equal
        // starts keep insertion order.
        for (int i = ((ArrayList) this.target).size() - 1; i >= 0; i--) {
            if (start >= ((CueEntry) ((ArrayList) this.target).get(i)).startTimeUs) {
                ((ArrayList) this.target).add(i + 1, entry);
                return active;
            }
            // An entry reached here starts after the new one; if it has also started by timeUs, it
            // outranks the new one at that time.
            if (((CueEntry) ((ArrayList) this.target).get(i)).startTimeUs <= timeUs) {
                active = false;
            }
        }
        ((ArrayList) this.target).add(0, entry);
        return active;
    }

    /**
     * Drops every entry starting at or before timeUs, including ones still running; with nothing
     * started yet, index is 0 and the list is untouched.
     */
    @Override
    public final void discardUpTo(long timeUs) {
        int index = this.indexForTime(timeUs);
        if (index > 0) {
            ((ArrayList) this.target).subList(0, index).clear();
        }
    }

    /**
     * The new key gets an id unused in the keyset, is enabled, and is appended without becoming
     * primary.
     */
    public final synchronized void addNewKey(KeyTemplateMessage template) throws GeneralSecurityException {
        KeyEntry key = this.createKeyFor(template);
        MessageBuilder builder = (KeysetBuilder) this.target;
        builder.copyOnWrite();
        KeysetMessage.addKey((KeysetMessage) builder.instance, key);
    }

    /**
     * The id is drawn before the prefix check, and an UNKNOWN_PREFIX type throws. Each field set
     * on the fresh builder is preceded by copyOnWrite(), and the built key is always enabled.
     */
    public final synchronized KeyEntry createKey(KeyDataMessage keyData, PrefixType prefixType) throws GeneralSecurityException {
        int keyId = this.generateKeyId();
        if (prefixType == PrefixType.UNKNOWN_PREFIX) {
            throw new GeneralSecurityException("unknown output prefix type");
        }
        MessageBuilder builder = KeyEntry.newBuilder();
        builder.copyOnWrite();
        KeyEntry.setKeyData((KeyEntry) builder.instance, keyData);
        builder.copyOnWrite();
        KeyEntry.setKeyId((KeyEntry) builder.instance, keyId);
        builder.copyOnWrite();
        KeyEntry.markEnabled((KeyEntry) builder.instance);
        builder.copyOnWrite();
        KeyEntry.setOutputPrefixType((KeyEntry) builder.instance, prefixType);
        return (KeyEntry) builder.buildPartial();
    }

    @Override
    public final String[] getSupportedFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) this.target).getSupportedFeatures();
    }

    /**
     * Linear scan that returns the first index whose start is after timeUs, that is, the count of
     * entries already started. The list must stay sorted by start. Starts 0 and 2000 give 1 for
     * time 1999, 2 for time 2000 and 0 for an empty list.
     */
    public final int indexForTime(long timeUs) {
        for (int i = 0; i < ((ArrayList) this.target).size(); i++) {
            if (timeUs < ((CueEntry) ((ArrayList) this.target).get(i)).startTimeUs) {
                return i;
            }
        }
        return ((ArrayList) this.target).size();
    }

    /**
     * Builds the keyset from the current builder contents and wraps it in a KeyHandle.
     */
    public final synchronized KeyHandle getKeysetHandle() throws GeneralSecurityException {
        return KeyHandle.fromKeyset((KeysetMessage) ((KeysetBuilder) this.target).buildPartial());
    }

    @Override
    public final void decodeFrom(ByteBuffer buffer, ByteReply reply) {
        MessengerState state = (MessengerState) this.target;
        // The decoded message is stored before the pending check runs.
        state.lastMessage = MessageDecoder.decode(buffer);
        Helpers.requireNullObject(((MessengerState) this.target).pending);
    }

    /**
     * Linear scan over a read-only view of the key list; true on the first matching id.
     */
    public final synchronized boolean hasKeyId(int keyId) {
        for (Iterator iterator = Collections.unmodifiableList(((KeysetMessage) ((KeysetBuilder) this.target).instance).getKeyList()).iterator(); iterator.hasNext();) {
            KeyEntry key = (KeyEntry) iterator.next();
            if (key.getKeyId() == keyId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Kind 20 treats target as a Type that must be parameterized with a Class as its first
     * argument, so EnumSet<Color> yields an empty EnumSet of Color, while a raw or wildcard type
     * throws TypeMismatchException. Any other kind treats target as a no-arg Constructor and wraps
     * each reflective failure in a RuntimeException.
     */
    @Override
    public final Object construct() {
        switch (this.kind) {
            case 20: {
                Type type = (Type) this.target;
                if (!(type instanceof ParameterizedType)) {
                    throw new TypeMismatchException("Invalid EnumSet type: " + ((Type) this.target).toString());
                }
                Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (!(elementType instanceof Class)) {
                    throw new TypeMismatchException("Invalid EnumSet type: " + ((Type) this.target).toString());
                }
                return EnumSet.noneOf((Class) elementType);
            }
            default:
                try {
                    return ((Constructor) this.target).newInstance();
                } catch (InstantiationException instantiationException) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.describe((Constructor) this.target)
                            + "' with no args", instantiationException);
                } catch (InvocationTargetException invocationTargetException) {
                    // Reports the constructor's own exception rather than the reflective wrapper.
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.describe((Constructor) this.target)
                            + "' with no args", invocationTargetException.getCause());
                } catch (IllegalAccessException illegalAccessException) {
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                            illegalAccessException);
                }
        }
    }

    public final synchronized KeyEntry createKeyFor(KeyTemplateMessage template) throws GeneralSecurityException {
        // The key data comes from KeyRegistry for the template, and the prefix type from the
        // template itself.
        return this.createKey(KeyRegistry.createKeyData(template), template.getOutputPrefixType());
    }

    /**
     * Draws random ids until one is not in the keyset; the loop ends only when an unused id is
     * drawn.
     */
    public final synchronized int generateKeyId() {
        int keyId;
        // draw ids until one is not yet used in the keyset
        for (keyId = RandomIds.nextKeyId(); this.hasKeyId(keyId); keyId = RandomIds.nextKeyId()) {
        }
        return keyId;
    }

    public final void notifyChanged() {
        ((HostBinding) this.target).owner.refresh();
    }

    /**
     * Called once for each wrapper that finishes preparing; only the call that brings
     * pendingPrepareCount to zero or below goes on. Group counts are summed first to size the
     * array, then the groups are copied in wrapper order, so wrappers with 2 and 3 groups fill
     * slots 0–1 and 2–4. The callback hears of the period only after trackGroups is set.
     */
    public final void finish() {
        StreamingPeriod period = (StreamingPeriod) this.target;
        if (--period.pendingPrepareCount > 0) {
            return;
        }
        int groupCount = 0;
        for (SampleWrapper wrapper : period.wrappers) {
            wrapper.ensurePrepared();
            groupCount += wrapper.trackGroups.length;
        }
        TrackGroupData[] groups = new TrackGroupData[groupCount];
        int index = 0;
        for (SampleWrapper wrapper : ((StreamingPeriod) this.target).wrappers) {
            wrapper.ensurePrepared();
            int count = wrapper.trackGroups.length;
            int i = 0;
            while (i < count) {
                wrapper.ensurePrepared();
                groups[index] = wrapper.trackGroups.get(i);
                i++;
                index++;
            }
        }
        ((StreamingPeriod) this.target).trackGroups = new TrackGroupList(groups);
        StreamingPeriod prepared = (StreamingPeriod) this.target;
        prepared.callback.onPrepared(prepared);
    }

    /**
     * Keys known to MediaMetadataCompat.METADATA_KEYS_TYPE must have type 2 to take a Bitmap; keys
     * missing from the map are accepted.
     */
    public final void putBitmap(String key, Bitmap bitmap) {
        SmallArrayMap keyTypes = MediaMetadataCompat.METADATA_KEYS_TYPE;
        if (keyTypes.containsKey(key) && ((Integer) keyTypes.getOrDefault(key, null)).intValue() != 2) {
            throw new IllegalArgumentException(Helpers.concat3("The ", key, " key cannot be used to put a Bitmap"));
        }
        ((Bundle) this.target).putParcelable(key, bitmap);
    }

    /**
     * Known keys must have type 0 to take a long.
     */
    public final void putLong(String key, long value) {
        SmallArrayMap keyTypes = MediaMetadataCompat.METADATA_KEYS_TYPE;
        if (keyTypes.containsKey(key) && ((Integer) keyTypes.getOrDefault(key, null)).intValue() != 0) {
            throw new IllegalArgumentException(Helpers.concat3("The ", key, " key cannot be used to put a long"));
        }
        ((Bundle) this.target).putLong(key, value);
    }

    /**
     * Known keys must have type 1; the value is stored as a CharSequence.
     */
    public final void putString(String key, String value) {
        SmallArrayMap keyTypes = MediaMetadataCompat.METADATA_KEYS_TYPE;
        if (keyTypes.containsKey(key) && ((Integer) keyTypes.getOrDefault(key, null)).intValue() != 1) {
            throw new IllegalArgumentException(Helpers.concat3("The ", key, " key cannot be used to put a String"));
        }
        ((Bundle) this.target).putCharSequence(key, value);
    }

    /**
     * Removes every entry holding this exact listener, marking each removed first. The
     * copy-on-write list iterates a snapshot, so removing inside the loop throws no
     * ConcurrentModificationException.
     */
    public final void removeListener(Listener listener) {
        for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) this.target) {
            if (entry.listener == listener) {
                entry.removed = true;
                ((CopyOnWriteArrayList) this.target).remove(entry);
            }
        }
    }

    public MultiRoleAdapter(SignInHubActivity activity) {
        this.kind = 13;
        this.target = activity;
    }

    /**
     * Wraps the state in a "flutter/system" channel using DefaultCodec.
     */
    public MultiRoleAdapter(MessengerState state) {
        this.kind = 28;
        this.target = new ChannelHolder(state, "flutter/system", DefaultCodec.instance);
    }

    public MultiRoleAdapter(ClassLoader classLoader) {
        this.kind = 12;
        this.target = classLoader;
    }

    /**
     * Content type, flags and usage are always set; capture policy only from SDK 29 and
     * spatialization only from SDK 32.
     */
    public MultiRoleAdapter(AudioSettings settings) {
        this.kind = 5;
        AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(settings.contentType)
                .setFlags(settings.flags).setUsage(settings.usage);
        int sdkInt = Platform.sdkInt;
        if (sdkInt >= 29) {
            AudioAttributesApi29.setCapturePolicy(builder, settings.capturePolicy);
        }
        if (sdkInt >= 32) {
            AudioAttributesApi32.setSpatialization(builder, settings.spatializationBehavior);
        }
        this.target = builder.build();
    }

    public MultiRoleAdapter() {
        this.kind = 2;
        // Chooses the implementation once, at construction, by the platform SDK level.
        if (Build.VERSION.SDK_INT >= 30) {
            this.target = new Api30Impl();
        } else {
            this.target = new BaseImpl();
        }
    }

    public MultiRoleAdapter(CipherLookup provider) {
        this(18, provider);
    }

    public MultiRoleAdapter(ServiceEntry entry) {
        this(24, entry);
    }

    /**
     * Kinds not listed, 0 among them, get an empty Bundle; kind 22 leaves target null, and kind 8
     * gets a SizedCache of 10.
     */
    public MultiRoleAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 8:
                this.target = new SizedCache(10);
                return;
            case 9:
                this.target = new ArrayList<>();
                return;
            case 10:
                this.target = new CopyOnWriteArrayList<>();
                return;
            case 16:
                this.target = new HashMap<>();
                return;
            case 22:
                return;
            case 26:
                this.target = Injector.instance().component;
                return;
            default:
                this.target = new Bundle();
                return;
        }
    }

    public MultiRoleAdapter(MediaMetadataCompat compat) {
        this.kind = 0;
        // The metadata's bundle is copied, so the put methods below change the copy, not the
        // source.
        Bundle bundle = new Bundle(compat.bundle);
        this.target = bundle;
        android.support.v4.media.session.SecretKeyBuilder.ensureClassLoader(bundle);
    }

    public MultiRoleAdapter(Component component) {
        this(6, component);
    }

    public MultiRoleAdapter(StreamingPeriod period) {
        this(7, period);
    }
}
