/*
 * Crash reporting: client report counters, hints, scopes, app values, thread snapshots, the
 * server URL and log tag, deferred reporter tasks, the spotlight envelope and the replay helpers.
 */
package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;

import app.player.SentryComponentFactory;
import com.sun.net.httpserver.HttpServer;
import io.sentry.*;
import io.sentry.android.core.CachedEnvelopeSendHint;
import io.sentry.android.replay.ReplayIntegration;
import io.sentry.android.replay.capture.BaseCaptureStrategy;
import io.sentry.clientreport.*;
import io.sentry.protocol.*;
import io.sentry.protocol.SentryId;
import unnamed.*;

import java.io.StringWriter;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.GZIPInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Runs under Robolectric, so Settings, PackageInfo, View and the main Looper work on the JVM, and
 * ShadowLog captures the log output that logged() searches.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashReportingTest {
    /**
     * The Robolectric application, used for the settings provider, the package info and the views
     * built in these tests.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The int picks which behaviour SentryComponentFactory's create, accept, run, queryAppValue,
     * getCurrentTimeMillis and matches give; each test names the kinds it exercises.
     */
    private static SentryComponentFactory kind(int kind) {
        return new SentryComponentFactory(kind);
    }

    /**
     * Searches, by substring, every message logged so far under the "Sentry" tag, so a match may
     * come from any earlier call in the same test.
     */
    private static boolean logged(String text) {
        return ShadowLog.getLogsForTag("Sentry").stream().anyMatch(log -> log.msg.contains(text));
    }

    @Test
    public void clientReportCounters() {
        // Kind 0 creates the client-report counter map; the cast is unchecked, so a different type
        // would only fail at the first map call.
        var counts = (Map<ClientReportKey, AtomicLong>) kind(0).create();
        // The map is filled up front with one counter per pair of discard reason and data
        // category, so R reasons and C categories give R×C entries.
        assertEquals(DiscardReason.values().length * DataCategory.values().length, counts.size());
        // Keys match by value: a fresh ClientReportKey with the same two strings finds the counter
        // made at creation.
        counts.get(new ClientReportKey("sample_rate", "error")).incrementAndGet();
        assertEquals(1, counts.get(new ClientReportKey("sample_rate", "error")).get());
        // The map refuses new keys, so only the pre-made counters can ever change.
        assertThrows(UnsupportedOperationException.class, () -> counts.put(new ClientReportKey("a", "b"), new AtomicLong()));
    }

    @Test
    public void valuesBuiltOnRequest() {
        // Kinds 9, 10, 11 and 14 build their value when create is called; kinds 10 and 11 must not
        // return the same object.
        assertTrue(kind(9).create() instanceof PropagationContext);
        assertNotSame(kind(10).create(), kind(11).create());
        assertTrue(kind(14).create() instanceof Boolean);
    }

    @Test
    public void hintResetsAndFlags() {
        CachedEnvelopeSendHint hint = new CachedEnvelopeSendHint();
        hint.setResult(true);
        hint.setRetry(true);
        // Kind 7 resets the hint: retry and success both go false and the result latch is back at
        // a count of 1, so a waiter would block until a new result.
        kind(7).accept(hint);
        assertFalse(hint.retry || hint.succeeded);
        assertEquals(1, hint.resultLatch.getCount());
        // Kind 23 marks success and counts the latch down to 0, releasing any waiter.
        kind(23).accept(hint);
        assertTrue(hint.succeeded);
        assertEquals(0, hint.resultLatch.getCount());
        hint.setRetry(true);
        // Kind 25 clears the retry flag that was set again just before.
        kind(25).accept(hint);
        assertFalse(hint.retry);
    }

    @Test
    public void appValuesFromContext() {
        // Robolectric's settings provider stores the device name that kind 13 reads back from the
        // context.
        Settings.Global.putString(context.getContentResolver(), "device_name", "Test phone");
        assertEquals("Test phone", kind(13).queryAppValue(context));
        assertEquals(context.getPackageName(), ((PackageInfo) kind(15).queryAppValue(context)).packageName);
        var info = context.getApplicationInfo();
        // With labelRes 0 the application label falls back to nonLocalizedLabel, so kind 17 is
        // expected to return "Crash demo".
        info.labelRes = 0;
        info.nonLocalizedLabel = "Crash demo";
        assertEquals("Crash demo", kind(17).queryAppValue(context));
        // A ContextWrapper around null throws on any context call; kinds 15 to 19 must turn that
        // failure into null rather than let it escape.
        for (int kind : new int[] {15, 16, 17, 18, 19}) {
            assertNull(kind(kind).queryAppValue(new ContextWrapper(null)));
        }
    }

    @Test
    public void scopeActions() {
        SentryOptions options = new SentryOptions();
        List<SpanContext> seen = new ArrayList<>();
        Scope scope = new Scope(options);
        // The observer checks that the scope's traceLock is held while it is notified, and records
        // each span context it is given.
        options.getScopeObservers().add((span, observed) -> {
            assertTrue(Thread.holdsLock(observed.traceLock));
            seen.add(span);
        });
        // Filled first so that kind 5 has a user, a breadcrumb and a tag to clear.
        scope.user = "user";
        scope.breadcrumbs.add("crumb");
        scope.tags.put("tag", "value");
        kind(5).run(scope);
        assertNull(scope.user);
        assertTrue(scope.breadcrumbs.isEmpty() && scope.tags.isEmpty());
        scope.setReplayId(new SentryId());
        // Kind 20 resets the replay id to SentryId.EMPTY_ID.
        kind(20).run(scope);
        assertEquals(SentryId.EMPTY_ID, scope.replayId);
        // Kind 0 notifies the scope observers; the span context they get must carry the trace id
        // of the scope's trace state snapshot.
        kind(0).run(scope);
        assertEquals(scope.traceState.snapshot().traceId, seen.get(0).traceId);
    }

    @Test
    public void uptimeAndFocus() {
        // Kind 0 reads the uptime clock; Robolectric's clock stands still unless advanced, so two
        // reads in a row are equal.
        assertEquals(SystemClock.uptimeMillis(), kind(0).getCurrentTimeMillis());
        View view = new View(context);
        // Kind 0 matches a view only when it has focus. Setting focusableInTouchMode also makes
        // the view focusable, which lets requestFocus succeed.
        assertFalse(kind(0).matches(view));
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        assertTrue(kind(0).matches(view));
    }

    @Test
    public void threadSnapshots() {
        SentryOptions options = new SentryOptions();
        // The holder builds the stack traces with the factory and reads its settings from options.
        var holder = new MultiRoleHolder(new SentryStackTraceFactory(), options);
        // A null thread map gives null, not an empty list.
        assertNull(holder.collectThreads(null, new HashMap(), false));
        Thread worker = new Thread("worker");
        Thread listed = new Thread("listed");
        var map = new HashMap<Thread, StackTraceElement[]>();
        map.put(worker, new StackTraceElement[] {new StackTraceElement("a.B", "run", "B.java", 3)});
        map.put(listed, new StackTraceElement[0]);
        // Two map entries yield three snapshots, so one thread outside the map is added. Only the
        // listed id is passed in.
        List<SentryThread> threads = holder.collectThreads(new ArrayList<>(List.of(listed.getId())), map, false);
        assertEquals(3, threads.size());
        for (SentryThread thread : threads) {
            boolean isWorker = thread.id == worker.getId();
            // Only the worker, absent from the id list, is unflagged; the listed thread and the
            // extra one are flagged.
            assertEquals(!isWorker, thread.flagged);
            if (isWorker) {
                assertEquals("worker", thread.name);
                // A Thread that was never started reports the state NEW.
                assertEquals("NEW", thread.state);
                assertEquals(Boolean.TRUE, thread.stacktrace.snapshot);
                assertEquals("run", thread.stacktrace.frames.get(0).getMethodName());
            } else if (thread.id == listed.getId()) {
                // An empty stack array gives no stacktrace object at all, not an empty one.
                assertNull(thread.stacktrace);
            }
        }
        // With the last argument true, no snapshot is flagged.
        for (SentryThread thread : (List<SentryThread>) holder.collectThreads(null, map, true)) {
            assertFalse(thread.flagged);
        }
    }

    @Test
    public void packagesServerUrlAndLogTag() {
        // getInstance returns the same holder on each call, so packages and integrations recorded
        // on it are shared by every caller.
        var packages = MultiRoleHolder.getInstance();
        assertSame(packages, MultiRoleHolder.getInstance());
        packages.addTag("lib", "1.0");
        // Adding the same name and version twice leaves one equal SentryPackage in the set.
        packages.addTag("lib", "1.0");
        assertEquals(1, ((Set<?>) packages.secondary).stream().filter(new SentryPackage("lib", "1.0")::equals).count());
        var headers = new HashMap();
        // This constructor keeps the parsed URL as primary and the very headers map passed in as
        // secondary.
        var server = new MultiRoleHolder("https://example.org/api", headers);
        assertEquals("https://example.org/api", server.primary.toString());
        assertSame(headers, server.secondary);
        // A URL whose scheme can't be parsed is rejected with this message instead of being
        // stored.
        assertEquals("Failed to compose the Sentry's server URL.",
                assertThrows(IllegalArgumentException.class, () -> new MultiRoleHolder("nope://x", headers)).getMessage());
        // 23 characters is the limit: a tag of exactly 23 is kept as primary, and 24 fails with a
        // message that quotes the whole tag.
        var tag = "t".repeat(23);
        assertEquals(tag, new MultiRoleHolder(tag).primary);
        assertEquals("tag \"" + tag + "x\" is longer than the 23 character maximum",
                assertThrows(IllegalArgumentException.class, () -> new MultiRoleHolder(tag + "x")).getMessage());
    }

    @Test
    public void deferredReporterTasks() {
        var handed = new ArrayList<Integration>();
        var integration = new ShutdownHookIntegration(Runtime.getRuntime(), () -> { });
        // Task 24 hands the integration to the handler's method.
        new TaskRunnable((IntegrationHandler) handed::add, 24, integration).run();
        assertSame(integration, handed.get(0));
        var options = new SentryOptions();
        long[] timeouts = new long[2];
        // Task 25 closes the scopes with a 2000 ms timeout and task 26 flushes with 15000 ms; each
        // lambda stores the millis it got.
        new TaskRunnable(new Scopes(options), 25, (TimeoutCloseable) millis -> timeouts[0] = millis).run();
        new TaskRunnable((TimeoutFlushable) millis -> timeouts[1] = millis, 26, options).run();
        assertArrayEquals(new long[] {2000, 15000}, timeouts);
        // Task 27 installs the shutdown hook. removeShutdownHook returns true only when
        // integration.thread was registered, so the call both proves the install and unregisters
        // the hook again.
        new TaskRunnable(integration, 27, options).run();
        assertTrue(Runtime.getRuntime().removeShutdownHook(integration.thread));
        assertTrue(logged("ShutdownHookIntegration installed."));
        // Installing also records the integration's name "ShutdownHook" in the shared singleton's
        // primary set.
        assertTrue(((Set<?>) MultiRoleHolder.getInstance().primary).contains("ShutdownHook"));
        var tracker = new io.sentry.android.core.MainThreadTickTracker();
        tracker.missedTickReported.set(true);
        // Task 1 stores the provider's time, 42, as the last tick and clears the missed-tick flag
        // that was set beforehand.
        new TaskRunnable(tracker, 1, (io.sentry.transport.ICurrentDateProvider) () -> 42L).run();
        assertEquals(42L, tracker.lastTickUptimeMillis);
        assertFalse(tracker.missedTickReported.get());
    }

    @Test
    public void spotlightEnvelope() throws Exception {
        byte[][] received = new byte[1][];
        // Port 0 lets the operating system pick a free port, which is read back to build the
        // spotlight URL.
        var server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/stream", exchange -> {
            // The request body arrives gzip-compressed, so it is inflated before the comparison.
            received[0] = new GZIPInputStream(exchange.getRequestBody()).readAllBytes();
            // A response length of -1 sends headers with no body.
            exchange.sendResponseHeaders(202, -1);
            exchange.close();
        });
        server.start();
        try {
            var options = new SentryOptions();
            options.setSpotlightConnectionUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/stream");
            SentryId id = new SentryId();
            var envelope = new SentryEnvelope(id, List.of(new SentryEnvelope.Item("event", "{}".getBytes())));
            new TaskRunnable(new SpotlightIntegration(options, options.getLogger()), 28, envelope).run();
            // The envelope is sent as a header line with the event id, an item header whose length
            // 2 is the byte count of "{}", then the payload, each line ending in a newline.
            assertEquals("{\"event_id\":\"" + id + "\"}\n{\"type\":\"event\",\"length\":2}\n{}\n",
                    new String(received[0], StandardCharsets.UTF_8));
            assertTrue(logged("Envelope sent to spotlight: 202"));
            // With null options the connection can't be made; the failure is logged, not thrown.
            new TaskRunnable(new SpotlightIntegration(null, new AndroidLogger()), 28, envelope).run();
            assertTrue(logged("An exception occurred while creating the connection to spotlight."));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void replayHelpers() {
        var replay = new ReplayIntegration();
        Date now = new Date();
        // Case 1 must not throw while the replay has no capture strategy.
        new MultiCaseFunction(1, replay).invoke(now);
        BaseCaptureStrategy capture = new BaseCaptureStrategy();
        replay.captureStrategy = capture;
        // With a strategy set, case 1 leaves the current segment at 1 and the segment timestamp as
        // the very Date passed in.
        new MultiCaseFunction(1, replay).invoke(now);
        assertEquals(Integer.valueOf(1), capture.getCurrentSegment());
        assertSame(now, capture.segmentTimestamp);
        var spy = new io.sentry.android.replay.RootViewsSpy();
        var views = new ArrayList<>(List.of(new View(context)));
        // Case 2 returns the spy's own rootViews list, now holding the views passed in.
        assertSame(spy.rootViews, new MultiCaseFunction(2, spy).invoke(views));
        assertEquals(views, spy.rootViews);
    }

    @Test
    public void lazilyBuiltValues() throws Exception {
        assertTrue(LazyProvider.SENTRY_UTILS.invoke() instanceof io.sentry.util.SentryRandom);
        String[] names = {"ReplayRecorder-1", "ReplayPersister-1", "ReplayWorker-1"};
        LazyProvider[] schedulers = {LazyProvider.SCHEDULER, LazyProvider.SCHEDULER_ALT, LazyProvider.SCHEDULER_SECOND};
        // Each scheduler runs tasks on a thread with its own name ending in -1; each is shut down
        // so its thread does not outlive the test.
        for (int index = 0; index < 3; index++) {
            var scheduler = (ScheduledExecutorService) schedulers[index].invoke();
            assertEquals(names[index], scheduler.submit(() -> Thread.currentThread().getName()).get());
            scheduler.shutdown();
        }
        assertEquals("android.view.WindowManagerGlobal", ((Class<?>) LazyProvider.WINDOW_MANAGER_CLASS.invoke()).getName());
        assertEquals("com.android.internal.policy.DecorView", ((Class<?>) LazyProvider.DECOR_VIEW_CLASS.invoke()).getName());
        assertEquals("mWindow", ((Field) LazyProvider.WINDOW_FIELD.invoke()).getName());
        Object windowManager = LazyProvider.WINDOW_MANAGER_INSTANCE.invoke();
        Field views = (Field) LazyProvider.VIEWS_FIELD.invoke();
        var capture = (io.sentry.android.replay.RootViewsSpy) LazyProvider.REPLAY_CAPTURE.invoke();
        // Before the main looper runs, the window manager's views field still holds its own list;
        // only after idling does it hold the spy's list, so the swap is posted to the main thread.
        assertNotSame(capture.rootViews, views.get(windowManager));
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(capture.rootViews, views.get(windowManager));
    }

    @Test
    public void setFromMap() throws Exception {
        var out = new StringWriter();
        var writer = new JsonObjectWriter(out);
        // An object is opened first because setFromMap writes a name and value pair into the
        // current object.
        writer.json.beginObject();
        // A present key writes its list as a JSON array; a missing key writes null under the given
        // name.
        Helpers.setFromMap(Map.of("a", List.of(1, "x")), "a", writer, "first", new AndroidLogger());
        Helpers.setFromMap(Map.of(), "missing", writer, "second", new AndroidLogger());
        writer.json.endObject().flush();
        assertEquals("{\"first\":[1,\"x\"],\"second\":null}", out.toString());
    }
}
