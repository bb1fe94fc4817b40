/*
 * Acts as a two-slot holder: each constructor records a numeric kind and fills primary and
 * secondary with the objects that one role needs. Each interface or helper method then casts those
 * slots back to the types its role expects. The roles include a table reader and a timestamp
 * seeker over a shared byte buffer, media-event forwarding that remaps a window and period before
 * posting to a handler, thread snapshots for error events, audio volume, key-setting checks,
 * web-error conversion and message-channel dispatch. Only construct() looks at kind, so an instance
 * built for one role will miscast its slots if another role's method is called on it.
 */
package io.sentry;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;
import android.util.SparseIntArray;
import android.view.animation.Animation;
import android.webkit.SafeBrowsingResponse;
import android.webkit.WebResourceError;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.net.MalformedURLException;
import java.net.URI;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArraySet;

import org.chromium.support_lib_boundary.SafeBrowsingResponseBoundaryInterface;
import org.chromium.support_lib_boundary.WebResourceErrorBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

/**
 * An instance serves the single role chosen by its constructor; primary and secondary carry no
 * meaning outside that role.
 */
public final class MultiRoleHolder
    implements w0.MediaSourceEventListener, p0.SignalListener, a1.ManifestParser, e1.TimestampSearcher, i2.PsiSectionReader, o3.RemoteCall, a5.ObjectConstructor, q5.DatabaseResult, h6.MessageReply, h6.BinaryMessageHandler {

    /**
     * Created lazily by getInstance; volatile guarantees that a thread reading a non-null value
     * also sees the fully constructed object.
     */
    public static volatile MultiRoleHolder instance;
    public static f3.HolderHelper helper;
    /**
     * Role tag set by every constructor; construct() reads it to choose between creating an
     * instance (19) and throwing.
     */
    public int kind;
    /**
     * Untyped slot whose runtime type depends on the constructor, for example a SparseIntArray
     * cache, a tag String, a bit reader, an AudioManager or a URL.
     */
    public Object primary;
    public Object secondary;

    // --- Construtores ---

    public MultiRoleHolder() {
        // Kind 15 pairs an empty per-key result cache with m3.SharedAvailabilityChecker.INSTANCE,
        // which obtainSessionId consults on a cache miss.
        m3.SharedAvailabilityChecker availability = m3.SharedAvailabilityChecker.INSTANCE;
        this.kind = 15;
        this.primary = new SparseIntArray();
        this.secondary = availability;
    }

    /**
     * Delegates to the (tag, int) constructor so the same length limit applies.
     */
    public MultiRoleHolder(String tag) {
        this(tag, 0);
    }

    /**
     * primary is first set to Boolean.FALSE and then overwritten, so the final value is
     * source.first; reading j3.ObjectPair.EMPTY changes no field.
     */
    public MultiRoleHolder(j3.ObjectPair source) {
        this.kind = 12;
        this.primary = Boolean.FALSE;
        j3.ObjectPair ignored = j3.ObjectPair.EMPTY;
        this.primary = source.first;
        this.secondary = source.second;
    }

    /**
     * setVolume reads the manager from primary; secondary starts null and is cleared again by any
     * nonzero volume.
     */
    public MultiRoleHolder(AudioManager audioManager) {
        this.kind = 21;
        this.primary = audioManager;
        this.secondary = null;
    }

    /**
     * URI.create throws IllegalArgumentException for bad syntax, and toURL's MalformedURLException
     * is rewrapped as IllegalArgumentException, so callers only ever see that one exception type
     * for a bad url.
     */
    public MultiRoleHolder(String url, HashMap headers) {
        this.kind = 27;
        q4.ArgumentChecks.requireNonNull(url, "url is required");
        try {
            this.primary = URI.create(url).toURL();
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("Failed to compose the Sentry's server URL.", e);
        }
        this.secondary = headers;
    }

    /**
     * Assigns a j6.SessionCallback wrapping this holder to session.payload before the constructor
     * returns, so the session refers back to this object from construction on.
     */
    public MultiRoleHolder(y5.SessionCallbackTarget target, android.support.v4.media.session.SecretKeyBuilder session) {
        this.kind = 26;
        this.primary = target;
        this.secondary = session;
        session.payload = new j6.SessionCallback(this);
    }

    /**
     * collectThreads casts primary to the stack-trace factory and secondary to the options, so
     * both slots must keep this order.
     */
    public MultiRoleHolder(SentryStackTraceFactory stackTraceFactory, SentryOptions options) {
        this.kind = 29;
        this.primary = stackTraceFactory;
        q4.ArgumentChecks.requireNonNull(options, "The SentryOptions is required");
        this.secondary = options;
    }

    /**
     * Mode 12 sets only primary; mode 17 leaves the key size unset and uses
     * k4.AeadVariant.NO_PREFIX as the variant for buildAeadKey; mode 18 opens the Android keystore;
     * every other value, including the 0 used by getInstance, gets two empty CopyOnWriteArraySets.
     */
    public MultiRoleHolder(int secMode) {
        this.kind = secMode;
        if (secMode == 12) {
            this.primary = Boolean.FALSE;
            return;
        }
        if (secMode == 17) {
            this.primary = null;
            this.secondary = k4.AeadVariant.NO_PREFIX;
            return;
        }
        if (secMode == 18) {
            this.primary = null;
            this.secondary = null;
            Object ignored = p4.AndroidKeystore.KEYSTORE_TYPE;
            // The keystore path needs API level 23 or later; older devices get an
            // IllegalStateException instead of an instance without a keystore.
            if (Build.VERSION.SDK_INT >= 23) {
                try {
                    // load(null) initialises the provider-backed keystore without an input stream,
                    // and any security or I/O failure is rethrown unchecked, so no half-built
                    // instance escapes.
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    this.secondary = keyStore;
                    keyStore.load(null);
                    return;
                } catch (GeneralSecurityException | IOException e) {
                    throw new IllegalStateException(e);
                }
            }
            throw new IllegalStateException("need Android Keystore on Android M or newer");
        }
        this.primary = new CopyOnWriteArraySet();
        this.secondary = new CopyOnWriteArraySet();
    }

    /**
     * The argument is ignored; this always builds the mode-17 key-settings holder.
     */
    public MultiRoleHolder(Object unused) {
        this(17);
    }

    /**
     * Tags of up to 23 characters are accepted; a 24-character tag throws, and the message quotes
     * both the tag and the limit.
     */
    public MultiRoleHolder(String tag, int ignored) {
        this.kind = 14;
        if (!(tag.length() <= 23)) {
            throw new IllegalArgumentException(
                    String.format("tag \"%s\" is longer than the %d character maximum", tag, 23));
        }
        this.primary = tag;
        this.secondary = null;
    }

    /**
     * Type 11 wraps the handler as a web-resource-error proxy and every other type as a
     * safe-browsing-response proxy; primary stays null, so getPlatformError later fills it in from
     * this proxy.
     */
    public MultiRoleHolder(InvocationHandler proxyHandler, int type) {
        this.kind = type;
        if (type == 11) {
            this.secondary = (WebResourceErrorBoundaryInterface) s7.BoundaryInterfaceCaster.castToSuppLibClass(WebResourceErrorBoundaryInterface.class,
                    proxyHandler);
        } else {
            this.secondary = (SafeBrowsingResponseBoundaryInterface) s7.BoundaryInterfaceCaster.castToSuppLibClass(SafeBrowsingResponseBoundaryInterface.class,
                    proxyHandler);
        }
    }

    /**
     * Arguments run secondary first and primary last, the reverse of the (primary, secondary,
     * type) constructor below, so swapping calls between them puts objects in the wrong slots.
     */
    public MultiRoleHolder(Object secondary, int type, Object primary) {
        this.kind = type;
        this.secondary = secondary;
        this.primary = primary;
    }

    public MultiRoleHolder(Object primary, Object secondary, int type) {
        this.kind = type;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kind 7 leaves both slots null.
     */
    public MultiRoleHolder(MiscHelpers unused) {
        this.kind = 7;
    }

    /**
     * The int is ignored; this is the same as the single-argument adjuster constructor.
     */
    public MultiRoleHolder(g0.TimestampAdjuster adjuster, int ignored) {
        this(adjuster);
    }

    /**
     * searchForTimestamp() converts each found scr through the adjuster and peeks bytes into this
     * fresh buffer, and onSeekFinished() reassigns the buffer's contents.
     */
    public MultiRoleHolder(g0.TimestampAdjuster adjuster) {
        this.kind = 8;
        this.primary = adjuster;
        this.secondary = new g0.ParsableByteArray();
    }

    /**
     * secondary stays null until a compat view is requested.
     */
    public MultiRoleHolder(SafeBrowsingResponse response) {
        this.kind = 10;
        this.primary = response;
    }

    /**
     * secondary stays null until getCompatError converts this error on first use.
     */
    public MultiRoleHolder(WebResourceError error) {
        this.kind = 11;
        this.primary = error;
    }

    /**
     * postToHandler tolerates a null handler by dropping the event.
     */
    public MultiRoleHolder(Handler handler, k0.PlaybackEventListener listener) {
        this.kind = 3;
        this.primary = handler;
        this.secondary = listener;
    }

    public MultiRoleHolder(Animation animation) {
        this.kind = 1;
        this.primary = animation;
        this.secondary = null;
    }

    /**
     * Exactly one slot is set: primary stays null and the animator is wrapped in a new AnimatorSet
     * held in secondary.
     */
    public MultiRoleHolder(Animator animator) {
        this.kind = 1;
        this.primary = null;
        AnimatorSet set = new AnimatorSet();
        this.secondary = set;
        set.play(animator);
    }

    /**
     * Goes through the (secondary, type, primary) constructor, so the channel ends up in secondary
     * and the handler in primary, which is the layout onMessage() casts to.
     */
    public MultiRoleHolder(v.BasicMessageChannel channel, h6.MessageHandler handler) {
        this(channel, 25, handler);
    }

    /**
     * consume() copies each table entry into this four-byte array and registers new readers on the
     * extractor.
     */
    public MultiRoleHolder(i2.TsExtractor extractor) {
        this.kind = 9;
        this.secondary = extractor;
        this.primary = new g0.ParsableBitArray(new byte[4], 0);
    }

    // --- Métodos Singleton ---

    public static MultiRoleHolder getInstance() {
        // The unlocked first check avoids locking once the instance exists; the second check
        // inside the lock stops two racing threads from both constructing it. The instance uses
        // mode 0 and so holds two empty CopyOnWriteArraySets.
        if (instance == null) {
            synchronized (MultiRoleHolder.class) {
                if (instance == null) {
                    instance = new MultiRoleHolder(0);
                }
            }
        }
        return instance;
    }

    @Override
    public final void consume(g0.ParsableByteArray data) {
        // Two early exits: the first data.readUnsignedByte() result must be 0, and the second must
        // have bit 128 set, or the table is ignored.
        if (data.readUnsignedByte() != 0) {
            return;
        }
        int flags = data.readUnsignedByte() & 128;
        if (flags == 0) {
            return;
        }
        data.skipBytes(6);
        // Integer division drops any trailing partial entry; for example readLimit - readPosition
        // = 14 gives 3 entries and leaves 2 bytes unread.
        int entryCount = (data.readLimit - data.readPosition) / 4;
        for (int index = 0; index < entryCount; index++) {
            g0.ParsableBitArray bits = (g0.ParsableBitArray) this.primary;
            data.readBytes(bits.data, 0, 4);
            bits.setPosition(0);
            int programNumber = ((g0.ParsableBitArray) this.primary).readBits(16);
            ((g0.ParsableBitArray) this.primary).skipBits(3);
            // An entry whose first 16-bit field is 0 only calls skipBits(13) and registers nothing.
            if (programNumber == 0) {
                ((g0.ParsableBitArray) this.primary).skipBits(13);
            } else {
                int pid = ((g0.ParsableBitArray) this.primary).readBits(13);
                i2.TsExtractor extractor = (i2.TsExtractor) this.secondary;
                // A pid already present in readersByPid is left alone, so duplicates register once
                // and pmtReaderCount counts only new registrations.
                if (extractor.readersByPid.get(pid) == null) {
                    i2.TsExtractor target = (i2.TsExtractor) this.secondary;
                    target.readersByPid.put(pid, new i2.PsiPacketReader(new i2.PmtReader(target, pid)));
                    ((i2.TsExtractor) this.secondary).pmtReaderCount++;
                }
            }
        }
        i2.TsExtractor owner = (i2.TsExtractor) this.secondary;
        // Unless owner.mode is 2, the entry at key 0 is removed from readersByPid after the loop.
        if (owner.mode != 2) {
            owner.readersByPid.remove(0);
        }
    }

    // Searches the peeked bytes for the timestamp closest to the target.
    @Override
    public final e1.TimestampSearchResult searchForTimestamp(e1.ExtractorInput input, long targetTimestamp) throws IOException {
        int startCode;
        long inputPosition = input.readPosition();
        // The search window is capped at 20000 bytes and at what remains after the start; with
        // 5000 bytes left, only 5000 are examined.
        long searchLength = Math.min(20000L, input.inputLength() - inputPosition);
        ((g0.ParsableByteArray) this.secondary).reset((int) searchLength);
        input.peekExactly(((g0.ParsableByteArray) this.secondary).bytes, 0, (int) searchLength);
        g0.ParsableByteArray buffer = (g0.ParsableByteArray) this.secondary;
        // This sentinel value means that no timestamp has been seen yet; each return branch tests
        // for it.
        long lastTimestamp = util.Utils.TIME_UNSET;
        int lastPackEnd = -1;
        int lastTimestampPosition = -1;
        while (true) {
            int remaining = buffer.readLimit - buffer.readPosition;
            if (remaining < 4) {
                // When the data runs out, the result is -2 with the last timestamp at the end of
                // the last scanned pack if any timestamp was found, and otherwise
                // e1.TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT.
                return lastTimestamp != util.Utils.TIME_UNSET ?
                        new e1.TimestampSearchResult(-2, lastTimestamp, inputPosition + lastPackEnd) :
                        e1.TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT;
            }
            // A position whose j1.StreamByteHelper.peekIntAtPosition value is not 442 is moved past
            // with skipBytes(1), so the scan slides forward until a match.
            if (j1.StreamByteHelper.peekIntAtPosition(buffer.readPosition, buffer.bytes) != 442) {
                buffer.skipBytes(1);
            } else {
                buffer.skipBytes(4);
                long scr = i2.PackHeaderScrReader.readScrValueFromPack(buffer);
                if (scr != util.Utils.TIME_UNSET) {
                    long timestamp = ((g0.TimestampAdjuster) this.primary).adjustTsTimestamp(scr);
                    if (timestamp > targetTimestamp) {
                        // With no earlier timestamp the result is -1 at the window start;
                        // otherwise it points at the position of the previous timestamp, the last
                        // one not past the target.
                        return lastTimestamp == util.Utils.TIME_UNSET ?
                                new e1.TimestampSearchResult(-1, timestamp, inputPosition) :
                                e1.TimestampSearchResult.targetFoundResult(inputPosition + lastTimestampPosition);
                    }
                    // A timestamp within 100000 below the target counts as close enough. For
                    // target 500000, timestamps 100000 and then 450000: the first is stored, and
                    // the second satisfies 550000 > 500000, so the current position is returned.
                    if (100000 + timestamp > targetTimestamp) {
                        return e1.TimestampSearchResult.targetFoundResult(inputPosition + buffer.readPosition);
                    }
                    lastTimestamp = timestamp;
                    lastTimestampPosition = buffer.readPosition;
                }
                int limit = buffer.readLimit;
                // Whenever too few bytes remain for the next field, setPosition(limit) is used,
                // which makes the outer check of fewer than 4 bytes end the search instead of
                // reading past the data.
                if (limit - buffer.readPosition < 10) {
                    buffer.setPosition(limit);
                } else {
                    buffer.skipBytes(9);
                    // The mask keeps the count between 0 and 7.
                    int stuffingLength = buffer.readUnsignedByte() & 7;
                    if (buffer.readLimit - buffer.readPosition < stuffingLength) {
                        buffer.setPosition(limit);
                    } else {
                        buffer.skipBytes(stuffingLength);
                        if (buffer.readLimit - buffer.readPosition < 4) {
                            buffer.setPosition(limit);
                        } else {
                            if (j1.StreamByteHelper.peekIntAtPosition(buffer.readPosition, buffer.bytes) == 443) {
                                buffer.skipBytes(4);
                                int headerLength = buffer.readUnsignedShort();
                                if (buffer.readLimit - buffer.readPosition < headerLength) {
                                    buffer.setPosition(limit);
                                } else {
                                    buffer.skipBytes(headerLength);
                                }
                            }
                            while (true) {
                                int end = buffer.readLimit;
                                int start = buffer.readPosition;
                                // Walks following packets until a value of 442 or 441 appears, a
                                // value whose upper bits are not 1, or the data ends.
                                if (end - start < 4 || (startCode = j1.StreamByteHelper.peekIntAtPosition(start, buffer.bytes)) == 442
                                        || startCode == 441 || startCode >>> 8 != 1)
                                    break;
                                buffer.skipBytes(4);
                                if (buffer.readLimit - buffer.readPosition < 2) {
                                    buffer.setPosition(limit);
                                    break;
                                }
                                int packetLength = buffer.readUnsignedShort();
                                // Math.min clamps a length that would run past the data so the
                                // position stops at readLimit.
                                buffer.setPosition(Math.min(buffer.readLimit, buffer.readPosition + packetLength));
                            }
                        }
                    }
                }
                // Records where this pack ended; the out-of-data branch reports it with the -2
                // result.
                lastPackEnd = buffer.readPosition;
            }
        }
    }

    // --- Métodos de infraestrutura e utilitários ---

    @Override
    public final void error(HashMap details, String message) {
        ((h6.MethodResult) this.primary).error(details, "sqlite_error", message);
    }

    @Override
    public final void onSeekFinished() {
        // Reassigns the buffer that searchForTimestamp() fills, passing
        // g0.MediaConstants.EMPTY_BYTE_ARRAY and its length to setData.
        g0.ParsableByteArray buffer = (g0.ParsableByteArray) this.secondary;
        byte[] empty = g0.MediaConstants.EMPTY_BYTE_ARRAY;
        buffer.setData(empty.length, empty);
    }

    @Override
    public final void init(g0.TimestampAdjuster adjuster, e1.ExtractorOutput output, i2.TrackIdGenerator idGenerator) {
    }

    @Override
    public final void onMessage(
            ByteBuffer message,
            a6.BinaryReply reply) {
            // The buffer is converted through the h6.MessageCodec in channel.codec and handed to
            // the handler together with a reply wrapper.
            try {
                ((h6.MessageHandler) this.primary)
                        .onMessage(((v.BasicMessageChannel) this.secondary).codec.decodeMessage(message),
                                new com.google.android.gms.internal.auth.PairRoleHolder(this, reply, 26));
            } catch (RuntimeException e) {
                // A RuntimeException from conversion or handling is logged under the channel name
                // from channel.name and answered with a null reply instead of propagating.
                StringBuilder sb = new StringBuilder();
                sb.append("Failed to handle message");
                Log.e("BasicMessageChannel#" + ((v.BasicMessageChannel) this.secondary).name, sb.toString(), e);
                reply.reply(null);
            }
    }

    @Override
    public final void accept(p3.PlayServicesClient client, Object completion) throws RemoteException {
        com.google.android.gms.internal.auth.AuthRequest request = (com.google.android.gms.internal.auth.AuthRequest) this.secondary;
        com.google.android.gms.internal.auth.AuthServiceClient authClient = (com.google.android.gms.internal.auth.AuthServiceClient) client;
        c4.TaskCompletionSource taskSource = (c4.TaskCompletionSource) completion;
        x3.RemoteServiceProxy service = (com.google.android.gms.internal.auth.AuthServiceProxy) authClient.getService();
        com.google.android.gms.internal.auth.AuthCallbackBinder callback = new com.google.android.gms.internal.auth.AuthCallbackBinder(taskSource);
        Parcel data = Parcel.obtain();
        // The parcel is written in a fixed order: interface token, callback binder wrapping the
        // task source, then the request.
        data.writeInterfaceToken(service.descriptor);
        int ignored = com.google.android.gms.internal.auth.ParcelWriter.WRITE_FLAGS;
        data.writeStrongBinder(callback);
        com.google.android.gms.internal.auth.ParcelWriter.writeTypedObject(data, request);
        Parcel reply = Parcel.obtain();
        try {
            // Calls transaction code 2 synchronously; readException rethrows any exception the
            // remote side wrote into the reply.
            service.remote.transact(2, data, reply, 0);
            reply.readException();
            data.recycle();
            reply.recycle();
        } catch (Throwable failure) {
            data.recycle();
            reply.recycle();
            throw failure;
        }
    }

    @Override
    public final void success(Serializable value) {
        ((h6.MethodResult) this.primary).success(value);
    }

    @Override
    public final Object parse(Uri uri, i0.ManifestInput source) throws IOException {
        v0.StreamManifest manifest = (v0.StreamManifest) ((a1.ManifestParser) this.primary).parse(uri, source);
        List list = (List) this.secondary;
        // Only a non-null, non-empty list replaces the parsed manifest with manifest.copy(list);
        // otherwise the parsed result is returned as is.
        if (list != null && !list.isEmpty()) {
            manifest = (v0.StreamManifest) manifest.copy((List) this.secondary);
        }
        return manifest;
    }

    public final Pair resolveWindow(int windowIndex,
            w0.MediaSourcePeriodId periodId) {
            // A null periodId passes through as null with only the index shifted. A non-null one is
            // matched against holder.activePeriodIds by windowSequenceNumber, and the first match
            // is replaced by periodId.copyWithPeriodUid(Pair(holder.uid, periodId.periodUid)).
            w0.MediaSourcePeriodId resolvedId = null;
            if (periodId != null) {
                int index = 0;
                while (true) {
                    k0.MediaSourceHolder holder = (k0.MediaSourceHolder) this.primary;
                    if (index < holder.activePeriodIds.size()) {
                        w0.MediaSourcePeriodId candidate = holder.activePeriodIds.get(index);
                        if (candidate.windowSequenceNumber == periodId.windowSequenceNumber) {
                            Object pair = Pair.create(holder.uid, periodId.periodUid);
                            int ignored = k0.PeriodUidLayout.HOLDER_UID_INDEX;
                            resolvedId = periodId.copyWithPeriodUid(pair);
                            break;
                        }
                        index++;
                    } else {
                        break;
                    }
                }
                // A non-null periodId with no match in holder.activePeriodIds yields null, which
                // every listener callback below treats as "drop the event".
                if (resolvedId == null) {
                    return null;
                }
            }
            // The index is offset by holder.firstWindowIndex; for example windowIndex 2 with
            // firstWindowIndex 5 gives 7.
            return Pair.create(Integer.valueOf(windowIndex + ((k0.MediaSourceHolder) this.primary).firstWindowIndex), resolvedId);
    }

    public final void addTag(String name, String version) {
        // For the default and singleton layout, secondary is a CopyOnWriteArraySet, so concurrent
        // adds need no extra lock.
        io.sentry.protocol.SentryPackage sentryPackage = new io.sentry.protocol.SentryPackage(name, version);
        ((Set) this.secondary).add(sentryPackage);
    }

    public final void postToHandler(
            k0.PlaybackEvent event) {
            // Acquires and releases the monitor without doing any work under it.
            synchronized (event) {
            }
            // With a non-null handler the work runs later on the handler's thread, not inside this
            // call.
            Handler handler = (Handler) this.primary;
            if (handler != null) {
                handler.post(new m0.PlayerEventDelivery(this, event, 0));
            }
    }

    public final int obtainSessionId(Context context, p3.PlayServicesClient client) {
        u3.ObjectChecks.requireNonNull(context);
        u3.ObjectChecks.requireNonNull(client);
        int minApkVersion = client.getMinApkVersion();
        SparseIntArray cache = (SparseIntArray) this.primary;
        // -1 marks a cache miss. A checker result of -1 is stored but still reads as a miss, so it
        // is recomputed on every call.
        int result = cache.get(minApkVersion, -1);
        if (result == -1) {
            int index = 0;
            while (true) {
                if (index >= cache.size()) {
                    result = -1;
                    break;
                }
                int key = cache.keyAt(index);
                // On a miss, a cached larger key whose result is 0 makes this key 0 without asking
                // the checker. With cache {20:0}, minApkVersion = 15 gives 0 directly, while
                // minApkVersion = 25 goes to secondary's checkAvailability.
                if (key > minApkVersion && cache.get(key) == 0) {
                    result = 0;
                    break;
                }
                index++;
            }
            if (result == -1) {
                result = ((m3.PlayServicesAvailabilityChecker) this.secondary).checkAvailability(context, minApkVersion);
            }
            // Every computed result is cached, so each key reaches the checker at most once unless
            // its result was -1.
            cache.put(minApkVersion, result);
        }
        return result;
    }

    public final ArrayList collectThreads(ArrayList threadIds, Map threads, boolean ignoreCurrent) {
        Thread current = Thread.currentThread();
        ArrayList result = null;
        // An empty map returns null rather than an empty list.
        if (!threads.isEmpty()) {
            result = new ArrayList();
            // Adds the calling thread to the caller's own map when it is absent, so the map is
            // modified in place.
            if (!threads.containsKey(current)) {
                threads.put(current, current.getStackTrace());
            }
            for (Map.Entry entry : (Set<Map.Entry>) threads.entrySet()) {
                Thread thread = (Thread) entry.getKey();
                io.sentry.protocol.SentryThread sentryThread = new io.sentry.protocol.SentryThread();
                sentryThread.name = thread.getName();
                sentryThread.priority = thread.getPriority();
                sentryThread.id = thread.getId();
                sentryThread.daemon = thread.isDaemon();
                sentryThread.state = thread.getState().name();
                // A thread is flagged when it is the caller and ignoreCurrent is false, or when
                // its id appears in threadIds; since getId() boxes to Long, the list needs Long
                // values for contains to match.
                sentryThread.flagged = (thread == current && !ignoreCurrent) || (threadIds != null && threadIds.contains(thread.getId()));
                StackTraceElement[] stackTrace = (StackTraceElement[]) entry.getValue();
                List frames = ((SentryStackTraceFactory) this.primary).getStackFrames(stackTrace, false);
                // Reads the configuration option through this.secondary
                if (((SentryOptions) this.secondary).isAttachStacktrace()) {
                    // Frames are attached only when the option is on and the factory returned a
                    // non-empty list; threads without frames are still added.
                    if (frames != null && !frames.isEmpty()) {
                        io.sentry.protocol.SentryStackTrace stacktrace = new io.sentry.protocol.SentryStackTrace(frames);
                        stacktrace.snapshot = Boolean.TRUE;
                        sentryThread.stacktrace = stacktrace;
                    }
                }
                result.add(sentryThread);
            }
        }
        return result;
    }

    public final void setVolume(double volume, boolean showUi) {
        // Values are clamped to [0, 1] before scaling.
        if (volume < 0.0) {
            volume = 0.0;
        } else if (volume > 1.0) {
            volume = 1.0;
        }
        // Math.rint rounds ties to even, so a maximum of 15 at 0.3 gives 4.5 and then 4, while 0.5
        // gives 7.5 and then 8.
        int index = (int) Math.rint(((AudioManager) this.primary).getStreamMaxVolume(AudioManager.STREAM_MUSIC) * volume);
        // Any nonzero volume clears secondary; zero leaves it untouched.
        if (volume != 0.0) {
            this.secondary = null;
        }
        ((AudioManager) this.primary).setStreamVolume(AudioManager.STREAM_MUSIC, index, showUi ? AudioManager.FLAG_SHOW_UI : 0);
    }

    public final k4.AeadKeyParameters buildAeadKey() throws GeneralSecurityException {
        // Mode 17 sets the variant but not the size, so an Integer must be stored in primary
        // before this call or it throws.
        Integer keySize = (Integer) this.primary;
        if (keySize == null) {
            throw new GeneralSecurityException("Key size is not set");
        }
        k4.AeadVariant variant = (k4.AeadVariant) this.secondary;
        if (variant == null) {
            throw new GeneralSecurityException("Variant is not set");
        }
        return new k4.AeadKeyParameters(keySize, variant);
    }

    public final WebResourceErrorBoundaryInterface getCompatError() {
        // Converts the platform error through the shared converter on first use and keeps the
        // proxy in secondary for later calls; the check and assignment are not synchronized.
        if ((WebResourceErrorBoundaryInterface) this.secondary == null) {
            Class<WebResourceErrorBoundaryInterface> cls = WebResourceErrorBoundaryInterface.class;
            android.support.v4.media.session.ObjectHolder converterHolder = r2.WebViewProviderGlue.converter;
            this.secondary = (WebResourceErrorBoundaryInterface) s7.BoundaryInterfaceCaster.castToSuppLibClass(cls, ((WebkitToCompatConverterBoundaryInterface)
                                                       converterHolder.value)
                                                       .convertWebResourceError((WebResourceError) this.primary));
        }
        return (WebResourceErrorBoundaryInterface) this.secondary;
    }

    public final WebResourceError getPlatformError() {
        // The reverse conversion: it unwraps the proxy's invocation handler and caches the
        // platform error in primary.
        if ((WebResourceError) this.primary == null) {
            android.support.v4.media.session.ObjectHolder converterHolder = r2.WebViewProviderGlue.converter;
            this.primary = (WebResourceError) ((WebkitToCompatConverterBoundaryInterface) converterHolder.value)
                    .convertWebResourceError(Proxy.getInvocationHandler((WebResourceErrorBoundaryInterface) this.secondary));
        }
        return (WebResourceError) this.primary;
    }

    @Override
    public final Object construct() {
        // Kind 19 instantiates the Class held in primary and wraps any failure with advice in the
        // message; every other kind throws y4.ObjectConstructionException, so primary must be a
        // String there.
        switch (this.kind) {
            case 19:
                try {
                    Class cls = (Class) this.primary;
                    return a5.UnsafeAllocator.INSTANCE.newInstance(cls);
                } catch (Exception e) {
                    StringBuilder sb = new StringBuilder("Unable to create instance of ");
                    sb.append((Class) this.primary);
                    sb.append(". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.");
                    throw new RuntimeException(sb.toString(), e);
                }
            default:
                throw new y4.ObjectConstructionException((String) this.primary);
        }
    }

    @Override
    public final void onDrmSessionAcquired(int windowIndex, w0.MediaSourcePeriodId periodId, int state) {
            // Each listener callback has the same shape: resolve the window and period, drop the
            // event on null, otherwise post a task capturing this holder and the pair to the
            // g0.HandlerWrapper in secondary.handler.
            Pair pair = resolveWindow(windowIndex, periodId);
            if (pair != null) {
                ((k0.ListenerAndHandler) this.secondary).handler
                        .post(new g0.DrmSessionAcquiredEventTask(this, pair, state, 1));
            }
    }

    @Override
    public final void onDrmKeysLoaded(int windowIndex, w0.MediaSourcePeriodId periodId) {
            Pair pair = resolveWindow(windowIndex, periodId);
            if (pair != null) {
                ((k0.ListenerAndHandler) this.secondary).handler
                        .post(new k0.DrmEventTask(this, pair, 3));
            }
    }

    @Override
    public final void onDrmKeysRestored(int windowIndex, w0.MediaSourcePeriodId periodId) {
            Pair pair = resolveWindow(windowIndex, periodId);
            if (pair != null) {
                ((k0.ListenerAndHandler) this.secondary).handler
                        .post(new k0.DrmEventTask(this, pair, 2));
            }
    }

    @Override
    public final void onDrmKeysRemoved(int windowIndex, w0.MediaSourcePeriodId periodId) {
            Pair pair = resolveWindow(windowIndex, periodId);
            if (pair != null) {
                ((k0.ListenerAndHandler) this.secondary).handler
                        .post(new k0.DrmEventTask(this, pair, 0));
            }
    }

    @Override
    public final void onLoadStarted(
            int windowIndex,
            w0.MediaSourcePeriodId periodId,
            w0.LoadEventInfo loadEvent,
            w0.MediaLoadData mediaLoad) {
            // Load event and media load are passed on untouched; the trailing number differs
            // between callbacks that share a task class.
            Pair pair = resolveWindow(windowIndex, periodId);
            if (pair != null) {
                ((k0.ListenerAndHandler) this.secondary).handler
                        .post(new k0.LoadEventTask(this, pair, loadEvent, mediaLoad, 2));
            }
    }

    @Override
    public final void onLoadError(
            int windowIndex,
            w0.MediaSourcePeriodId periodId,
            w0.LoadEventInfo loadEvent,
            w0.MediaLoadData mediaLoad,
            IOException error,
            boolean canceled) {
            // The IOException and flag are handed through to the task unchanged, so a failed load
            // is reported on the handler thread, not thrown here.
            Pair pair = resolveWindow(windowIndex, periodId);
            if (pair != null) {
                ((k0.ListenerAndHandler) this.secondary).handler
                        .post(new k0.LoadErrorEventTask(this, pair, loadEvent, mediaLoad, error, canceled, 0));
            }
    }

    @Override
    public final void onLoadCompleted(
            int windowIndex,
            w0.MediaSourcePeriodId periodId,
            w0.LoadEventInfo loadEvent,
            w0.MediaLoadData mediaLoad) {
            Pair pair = resolveWindow(windowIndex, periodId);
            if (pair != null) {
                ((k0.ListenerAndHandler) this.secondary).handler
                        .post(new k0.LoadEventTask(this, pair, loadEvent, mediaLoad, 0));
            }
    }

    @Override
    public final void onDownstreamFormatChanged(int windowIndex, w0.MediaSourcePeriodId periodId, w0.MediaLoadData mediaLoad) {
            Pair pair = resolveWindow(windowIndex, periodId);
            if (pair != null) {
                ((k0.ListenerAndHandler) this.secondary).handler
                        .post(new k0.MediaLoadDataEventTask(this, pair, mediaLoad, 1));
            }
    }

    @Override
    public final void onUpstreamDiscarded(int windowIndex, w0.MediaSourcePeriodId periodId, w0.MediaLoadData mediaLoad) {
            Pair pair = resolveWindow(windowIndex, periodId);
            if (pair != null) {
                ((k0.ListenerAndHandler) this.secondary).handler
                        .post(new k0.MediaLoadDataEventTask(this, pair, mediaLoad, 0));
            }
    }

    @Override
    public final void onLoadCanceled(
            int windowIndex,
            w0.MediaSourcePeriodId periodId,
            w0.LoadEventInfo loadEvent,
            w0.MediaLoadData mediaLoad) {
            Pair pair = resolveWindow(windowIndex, periodId);
            if (pair != null) {
                ((k0.ListenerAndHandler) this.secondary).handler
                        .post(new k0.LoadEventTask(this, pair, loadEvent, mediaLoad, 1));
            }
    }

    @Override
    public final void onDrmSessionManagerError(int windowIndex, w0.MediaSourcePeriodId periodId, Exception error) {
            // The exception is passed to the task unchanged rather than thrown here.
            Pair pair = resolveWindow(windowIndex, periodId);
            if (pair != null) {
                ((k0.ListenerAndHandler) this.secondary).handler
                        .post(new v.DrmSessionErrorDelivery(this, pair, error, 4));
            }
    }

    @Override
    public final void onDrmSessionReleased(int windowIndex, w0.MediaSourcePeriodId periodId) {
            Pair pair = resolveWindow(windowIndex, periodId);
            if (pair != null) {
                ((k0.ListenerAndHandler) this.secondary).handler
                        .post(new k0.DrmEventTask(this, pair, 1));
            }
    }

    @Override
    public final void reply(Object answer) {
            // Completion removes this config from the shared ConcurrentLinkedQueue in
            // queueOwner.queue; the argument is ignored, and an error is logged when entries remain
            // after the removal.
            g6.SettingsConfigurationQueue queueOwner = (g6.SettingsConfigurationQueue) this.secondary;
            g6.SentConfiguration config = (g6.SentConfiguration) this.primary;
            ((ConcurrentLinkedQueue) queueOwner.queue).remove(config);
            if (!((ConcurrentLinkedQueue) queueOwner.queue).isEmpty()) {
                Log.e("SettingsChannel",
                        "The queue becomes empty after removing config generation "
                                        + String.valueOf(config.generation));
            }
    }

    @Override
    public final void onSignal() {
    }

}
