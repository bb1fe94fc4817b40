/*
 * The player's adapters, holder events, MultiRoleAdapter roles, deferred tasks and state events.
 */
package app.platform;

import static org.junit.Assert.*;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.MultiRoleAdapter;

import app.dispatch.TaskRunnable;
import app.player.*;

import common.Timeline;

import io.sentry.MultiRoleHolder;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import player.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Runs under Robolectric so main-Looper posts, AudioManager and Bundle behave as on a device.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerEventsTest {
    /**
     * heard holds "name:[args]" strings and args the raw argument arrays, both in call order.
     */
    private final List<String> heard = new ArrayList<>();
    private final List<Object[]> args = new ArrayList<>();
    /**
     * Handler on the main looper; posts to it run only when the test idles the looper.
     */
    private final Handler main = new Handler(Looper.getMainLooper());

    /** A listener of the given interface that records each call as "name:[args]". */
    private <T> T recorder(Class<T> type) {
        // The proxy implements only the given interface.
        Class<?>[] types = {type};
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), types, (p, m, a) -> {
            // equals, hashCode and toString are answered without recording: equals by identity,
            // hashCode 0 and toString "", so proxies can go in lists and messages without adding
            // entries.
            if (m.getDeclaringClass() == Object.class) {
                String name = m.getName();
                return name.equals("equals") ? p == a[0] : name.equals("hashCode") ? 0 : "";
            }
            heard.add(m.getName() + ":" + Arrays.toString(a));
            args.add(a);
            // Null works for void methods; a recorded method returning a primitive would fail when
            // null is unboxed.
            return null;
        }));
    }

    private String names() {
        // Joins only the method names, without arguments, in call order.
        return String.join(",", heard.stream().map(h -> h.split(":")[0]).toList());
    }

    /**
     * Returns the last call recorded so far, even one made before this task, or null when nothing
     * has been recorded yet.
     */
    private String run(Object obj, int type, Object param) {
        new TaskRunnable(obj, type, param).run();
        return heard.isEmpty() ? null : heard.get(heard.size() - 1);
    }

    @Test
    public void adapterEventsRepliesAndGet() {
        Object listener = recorder(media.PlayerListener.class);
        StateHolder holder = new StateHolder();
        // Indexed by adapter kind; null where a kind's shown use needs no target.
        Object[] targets = {null, media.Attributes.DEFAULT, null, List.of(), holder, null, null,
                new media.Device(), null};
        DispatchAdapter[] adapters = new DispatchAdapter[9];
        Arrays.setAll(adapters, kind -> new DispatchAdapter(kind, targets[kind]));
        // Set after the adapters are built, yet kind 4 passes these details, so it reads the
        // holder's snapshot at invoke time.
        holder.snapshot = new StateHolder.Snapshot(new media.MediaDetails());
        for (DispatchAdapter adapter : adapters) {
            adapter.invoke(listener);
        }
        // Each of the nine kinds calls exactly one listener method, in kind order 0 to 8.
        assertEquals("onTrackStateChanged,onAttributesChanged,onDetailsChanged,onListChanged,"
                + "onDetailsChanged,onCommandsChanged,onTextChanged,onDeviceChanged,"
                + "onDimensionsChanged", names());
        assertSame(holder.snapshot.details, args.get(4)[0]);
        assertSame(targets[7], args.get(7)[0]);
        PlayerCore core = new PlayerCore();
        // Kind 1 reads core.current when get is called, not when the adapter is built.
        DispatchAdapter reader = new DispatchAdapter(1, core);
        core.current = "now";
        assertEquals("now", reader.get());
        // Kind 23 calls onResult with null whatever the reply was.
        new DispatchAdapter(23, recorder(callbacks.ResultCallback.class)).onReply("x");
        assertEquals("onResult:[null]", heard.get(9));
        functions.Operation operation = new functions.Operation(0);
        // Kind 3 completes the operation with a null value on reply.
        new DispatchAdapter(3, operation).onReply("x");
        assertTrue(operation.completed && operation.get() == null);
    }

    @Test
    public void mediaSourceEventsAreMappedAndPosted() {
        k0.MediaSourceHolder source = new k0.MediaSourceHolder("src", 5);
        w0.MediaSourcePeriodId id = new w0.MediaSourcePeriodId("p", 9);
        source.activePeriodIds.add(id);
        // Events go through the handler wrapper on the main looper to the recorder.
        MultiRoleHolder holder = new MultiRoleHolder(source,
                new k0.ListenerAndHandler(new g0.HandlerWrapper(main), recorder(w0.MediaSourceEventListener.class)), 0);
        w0.LoadEventInfo load = new w0.LoadEventInfo();
        w0.MediaLoadData media = new w0.MediaLoadData();
        java.io.IOException error = new java.io.IOException();
        holder.onLoadStarted(2, id, load, media);
        holder.onLoadError(2, id, load, media, error, true);
        holder.onLoadCompleted(2, id, load, media);
        holder.onLoadCanceled(2, id, load, media);
        holder.onDownstreamFormatChanged(2, id, media);
        holder.onUpstreamDiscarded(2, id, media);
        holder.onDrmSessionManagerError(2, id, error);
        holder.onDrmSessionAcquired(2, id, 1);
        holder.onDrmKeysLoaded(2, id);
        holder.onDrmKeysRestored(2, id);
        holder.onDrmKeysRemoved(2, id);
        holder.onDrmSessionReleased(2, id);
        // This period id is not among the source's active ids, so its event is dropped; only 13
        // events arrive.
        holder.onDrmKeysLoaded(2, new w0.MediaSourcePeriodId("p", 8));
        holder.onDrmKeysLoaded(3, null);
        // Nothing is heard before idling because each event is posted to the main handler.
        assertTrue(heard.isEmpty());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("onLoadStarted,onLoadError,onLoadCompleted,onLoadCanceled,onDownstreamFormatChanged,onUpstreamDiscarded,"
                + "onDrmSessionManagerError,onDrmSessionAcquired,onDrmKeysLoaded,onDrmKeysRestored,onDrmKeysRemoved,"
                + "onDrmSessionReleased,onDrmKeysLoaded", names());
        w0.MediaSourcePeriodId mapped = (w0.MediaSourcePeriodId) args.get(1)[1];
        // The period uid becomes the pair of the holder's uid "src" and the period's "p"; the
        // sequence number 9 is kept.
        assertEquals(android.util.Pair.create("src", "p"), mapped.periodUid);
        assertEquals(9, mapped.windowSequenceNumber);
        // The window index is shifted by the holder's 5: 2 becomes 7 here, and 3 becomes 8 in the
        // last event, which has a null period id.
        assertEquals(List.of(7, mapped, load, media, error, true), List.of(args.get(1)));
        assertEquals("onDrmKeysLoaded:[8, null]", heard.get(12));

        k0.PlaybackEventListener events = recorder(k0.PlaybackEventListener.class);
        k0.PlaybackEvent event = new k0.PlaybackEvent();
        // Of the two posts, one with the main handler and one with none, only one event is
        // delivered, bringing the count from 13 to 14.
        new MultiRoleHolder(main, events).postToHandler(event);
        new MultiRoleHolder((Handler) null, events).postToHandler(event);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(14, heard.size());
        assertSame(event, args.get(13)[0]);
    }

    @Test
    public void volumeManifestAndAudioAttributes() throws Exception {
        AudioManager audio =
                RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
        MultiRoleHolder volume = new MultiRoleHolder(audio);
        // Each pair is a fraction and the expected level of stream 3, whose maximum here is 15:
        // 0.3 gives 4, 0.5 gives 8, -1 gives 0 and 2 gives 15.
        double[][] cases = {{0.3, 4}, {0.5, 8}, {-1, 0}, {2, 15}};
        for (double[] c : cases) {
            volume.setVolume(c[0], true);
            assertEquals((int) c[1], audio.getStreamVolume(3));
        }
        v0.StreamManifest manifest = new v0.StreamManifest(List.of("a", "b", "c"));
        a1.ManifestParser parser = (uri, input) -> manifest;
        // The stream keys 2 and 0 narrow the manifest to streams "a" and "c", listed in manifest
        // order; an empty key list returns the manifest itself.
        Object narrowed = new MultiRoleHolder(parser, List.of(2, 0), 0).parse(Uri.EMPTY, null);
        assertEquals(List.of("a", "c"), ((v0.StreamManifest) narrowed).streams);
        assertSame(manifest, new MultiRoleHolder(parser, List.of(), 0).parse(Uri.EMPTY, null));

        AudioAttributes a =
                (AudioAttributes) new MultiRoleAdapter(new media.AudioSettings(2, 1, 1, 3, 1)).target;
        assertEquals("2 1 1 3 1", a.getContentType() + " " + (a.getFlags() & 1) + " " + a.getUsage()
                + " " + a.getAllowedCapturePolicy() + " " + a.getSpatializationBehavior());
    }

    @Test
    public void metadataListenersAndStreamingPeriod() {
        Bundle source = new Bundle();
        // The builder writes into its own bundle, so the source bundle stays empty.
        MultiRoleAdapter builder = new MultiRoleAdapter(new MediaMetadataCompat(source));
        builder.putLong("android.media.metadata.DURATION", 5L);
        builder.putString("android.media.metadata.TITLE", "t");
        builder.putBitmap("custom", null);
        Bundle built = (Bundle) builder.target;
        assertEquals("5 t", built.getLong("android.media.metadata.DURATION") + " "
                + built.getCharSequence("android.media.metadata.TITLE"));
        assertTrue(built.containsKey("custom") && source.isEmpty());
        String title = "android.media.metadata.TITLE";
        // A known key with the wrong value type is rejected, whether the call is putLong or
        // putString.
        assertEquals("The " + title + " key cannot be used to put a long", assertThrows(
                IllegalArgumentException.class, () -> builder.putLong(title, 1L)).getMessage());
        assertThrows(IllegalArgumentException.class,
                () -> builder.putString("android.media.metadata.ART", "x"));

        MultiRoleAdapter list = new MultiRoleAdapter(10);
        listeners.Listener a = new listeners.Listener() { };
        common.ListenerEntry a1 = new common.ListenerEntry(a);
        common.ListenerEntry a2 = new common.ListenerEntry(a);
        common.ListenerEntry b = new common.ListenerEntry(new listeners.Listener() { });
        ((List) list.target).addAll(List.of(a1, b, a2));
        // Removing a listener removes every entry that wraps it and marks each removed, leaving b
        // untouched.
        list.removeListener(a);
        assertEquals(List.of(b), list.target);
        assertTrue(a1.removed && a2.removed && !b.removed);

        streaming.SampleWrapper first = new streaming.SampleWrapper();
        streaming.SampleWrapper second = new streaming.SampleWrapper();
        media.TrackGroupData[] groups = new media.TrackGroupData[5];
        Arrays.setAll(groups, i -> new media.TrackGroupData());
        first.trackGroups = new loading.TrackGroupList(groups[0], groups[1]);
        second.trackGroups = new loading.TrackGroupList(groups[2], groups[3], groups[4]);
        streaming.StreamingPeriod period = new streaming.StreamingPeriod(
                recorder(streaming.StreamingPeriod.Callback.class), first, second);
        MultiRoleAdapter counter = new MultiRoleAdapter(period);
        // The first finish leaves the period unprepared; the second calls onPrepared and lists the
        // track groups of both wrappers in order, 0 to 4.
        counter.finish();
        assertTrue(heard.isEmpty() && period.trackGroups == null);
        counter.finish();
        assertEquals("onPrepared", names());
        for (int i = 0; i < 5; i++) {
            assertSame(groups[i], period.trackGroups.get(i));
        }
        // setSession reports the period itself as the first argument of the second recorded call.
        counter.setSession(first);
        assertSame(period, args.get(1)[0]);
    }

    @Test
    public void deferredPlayerTasks() throws Exception {
        util.ValueHolder value = new util.ValueHolder("old");
        // The task reads the holder's value when it runs, so the later "new" is delivered.
        TaskRunnable valueTask = new TaskRunnable(value, 4, recorder(callback.ValueCallback.class));
        value.value = "new";
        valueTask.run();
        assertEquals("onValue:[new]", heard.get(0));

        // The collector's clock always returns 42, which shows up as the event time's realtimeMs.
        analytics.AnalyticsCollector collector = new analytics.AnalyticsCollector(() -> 42L);
        collector.listeners.activeObservers.add(recorder(analytics.AnalyticsListener.class));
        Timeline child = new Timeline(new Object[] {"a"}, new long[] {2_000_000});
        PlayerImpl p = new PlayerImpl(
                new PlaybackInfo(child, new source.MediaPeriodId("b", -1), 0, 0), collector);
        p.listeners.activeObservers.add(recorder(media.PlayerListener.class));
        p.sourceHolders.add(new SourceHolderSnapshot());
        // Two pending acks: the first update acks one and leaves the old playback info, and the
        // second acks the last and applies it.
        p.pendingOperationAcks = 2;
        PlaybackInfo next = new PlaybackInfo(new PlaylistTimeline(child),
                new source.MediaPeriodId("a", -1), 0, 500_000);
        run(p, 5, new PlaybackInfoUpdate(next, 1, true, 3));
        assertNotSame(next, p.playbackInfo);
        // The discontinuity carries reason 3 from the first update; the expected position 2500000
        // is the child period's 2000000 plus the update's 500000.
        assertEquals("onPositionDiscontinuity:[3, 2500000]",
                run(p, 5, new PlaybackInfoUpdate(next, 1, false, 0)));
        assertSame(next, p.playbackInfo);
        assertSame(child, p.sourceHolders.get(0).timeline);
        p.maskingWindowIndex = 4;
        Timeline empty = new Timeline(new Object[0], new long[0]);
        // An update whose timeline is empty resets maskingWindowIndex from 4 to -1.
        run(p, 5, new PlaybackInfoUpdate(
                new PlaybackInfo(empty, next.periodId, 0, 0), 0, false, 0));
        assertEquals(-1, p.maskingWindowIndex);

        ComponentListener component = new ComponentListener(p);
        // Task 7 on the deferred target sends "d" with a final false; kind 14 below sends "v" with
        // true.
        assertTrue(run(new io.sentry.DeferredEventTarget(component), 7, "d").endsWith(", d, false]"));
        assertEquals(42L, ((analytics.EventTime) args.get(args.size() - 1)[0]).realtimeMs);
        assertEquals(1012, collector.listeners.lastEventId);
        var video = new com.google.android.gms.internal.auth.PairRoleHolder(null, component, 0);
        assertTrue(run(video, 14, "v").endsWith(", v, true]"));
        assertEquals(1019, collector.listeners.lastEventId);
        assertTrue(run(video, 12, new RuntimeException()).startsWith("onVideoCodecError"));
        assertEquals(1030, collector.listeners.lastEventId);
        common.VideoSize size = new common.VideoSize();
        assertEquals("onVideoSizeChanged:[" + size + "]", run(video, 13, size));
        assertEquals(25, p.listeners.lastEventId);

        // The target throws PlaybackFailure on delivery; task 6 rethrows it wrapped as the cause
        // of a RuntimeException.
        PlayerMessage message = new PlayerMessage((type, payload) -> {
            throw new PlaybackFailure("bad", null);
        }, 1, null);
        assertTrue(assertThrows(RuntimeException.class, () -> run(null, 6, message)).getCause()
                instanceof PlaybackFailure);

        drm.SessionManager manager = new drm.SessionManager();
        drm.SessionReference reference = new drm.SessionReference(manager, null);
        common.Format format = new common.Format("video/avc");
        // With nothing prepared the reference gets no session; after prepareCount 1 and a playback
        // looper it acquires one and registers with the manager.
        run(reference, 8, format);
        assertNull(reference.session);
        manager.prepareCount = 1;
        manager.playbackLooper = Looper.getMainLooper();
        run(reference, 8, format);
        assertTrue(reference.session != null && manager.sessionReferences.contains(reference));

        // A temporary playlist file holding only the "#EXTM3U" header, loaded through its file
        // URI.
        File file = File.createTempFile("list", ".m3u8");
        Files.writeString(file.toPath(), "#EXTM3U");
        Uri uri = Uri.fromFile(file);
        playlist.PlaylistTracker tracker = new playlist.PlaylistTracker();
        playlist.PlaylistBundle bundle = new playlist.PlaylistBundle(uri);
        tracker.playlistBundles.put(uri, bundle);
        MultiRoleAdapter hlsSource = new MultiRoleAdapter(0, new hls.HlsSource(tracker));
        // Task 9 loads the playlist of the chunk's URI into the tracker's bundle for that URI.
        run(new hls.SampleStreamWrapper(hlsSource), 9, new hls.MediaChunk(uri));
        assertEquals("#EXTM3U", bundle.playlist);
        bundle.playlist = null;
        bundle.loadPending = true;
        // Task 10 reloads a bundle marked pending and clears the mark.
        run(bundle, 10, uri);
        assertTrue("#EXTM3U".equals(bundle.playlist) && !bundle.loadPending);

        source.ProgressiveSource progressive = new source.ProgressiveSource(
                recorder(source.ProgressiveSource.Listener.class), null, false);
        // A seek map with this duration makes the source call onPrepared first, with live set and
        // data type 7; a duration of 1000 refreshes source info and sets data type 1.
        assertTrue(run(progressive, 11, new extractor.UnseekableSeekMap(-9223372036854775807L))
                .startsWith("onPrepared"));
        assertTrue(progressive.live && progressive.dataType == 7);
        assertEquals("onSourceInfoRefreshed:[1000, false, false]",
                run(progressive, 11, new extractor.UnseekableSeekMap(1000)));
        assertEquals(1, progressive.dataType);
    }

    @Test
    public void playerStateEvents() {
        PlayerState state = new PlayerState();
        // Kinds 1 and 3 together leave the state flagged with last code 3.
        new KeyParserFactory(1).invoke(state);
        new KeyParserFactory(3).invoke(state);
        assertTrue(state.flagged && state.lastCode == 3);
        StateListener other = new StateListener() { };
        // Each kind casts its argument, so a wrong type fails with ClassCastException.
        assertThrows(ClassCastException.class, () -> new KeyParserFactory(1).invoke(other));
        assertThrows(ClassCastException.class,
                () -> new SampleWriter(1, 0L, new SessionConfig()).invoke("x"));
        assertThrows(ClassCastException.class, () -> new SentryComponentFactory(2).invoke("x"));
    }
}
