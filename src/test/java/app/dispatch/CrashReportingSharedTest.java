/*
 * Crash-reporting jobs that run through shared files.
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
import io.sentry.android.core.f0_2;
import io.sentry.android.replay.ReplayIntegration;
import io.sentry.android.replay.capture.f_2;
import io.sentry.clientreport.*;
import io.sentry.protocol.*;
import io.sentry.protocol.t_2;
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

@RunWith(RobolectricTestRunner.class)
public class CrashReportingSharedTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static SentryComponentFactory kind(int kind) {
        return new SentryComponentFactory(kind);
    }

    private static boolean logged(String text) {
        return ShadowLog.getLogsForTag("Sentry").stream().anyMatch(log -> log.msg.contains(text));
    }

    @Test
    public void clientReportCounters() {
        var counts = (Map<ClientReportKey, AtomicLong>) kind(0).b();
        assertEquals(DiscardReason.values().length * DataCategory.values().length, counts.size());
        counts.get(new ClientReportKey("sample_rate", "error")).incrementAndGet();
        assertEquals(1, counts.get(new ClientReportKey("sample_rate", "error")).get());
        assertThrows(UnsupportedOperationException.class, () -> counts.put(new ClientReportKey("a", "b"), new AtomicLong()));
    }

    @Test
    public void valuesBuiltOnRequest() {
        assertTrue(kind(9).b() instanceof a3_2);
        assertNotSame(kind(10).b(), kind(11).b());
        assertTrue(kind(14).b() instanceof Boolean);
    }

    @Test
    public void hintResetsAndFlags() {
        f0_2 hint = new f0_2();
        hint.e(true);
        hint.d(true);
        kind(7).accept(hint);
        assertFalse(hint.o || hint.p);
        assertEquals(1, hint.q.getCount());
        kind(23).accept(hint);
        assertTrue(hint.p);
        assertEquals(0, hint.q.getCount());
        hint.d(true);
        kind(25).accept(hint);
        assertFalse(hint.o);
    }

    @Test
    public void appValuesFromContext() {
        Settings.Global.putString(context.getContentResolver(), "device_name", "Test phone");
        assertEquals("Test phone", kind(13).queryAppValue(context));
        assertEquals(context.getPackageName(), ((PackageInfo) kind(15).queryAppValue(context)).packageName);
        var info = context.getApplicationInfo();
        info.labelRes = 0;
        info.nonLocalizedLabel = "Crash demo";
        assertEquals("Crash demo", kind(17).queryAppValue(context));
        for (int kind : new int[] {15, 16, 17, 18, 19}) {
            assertNull(kind(kind).queryAppValue(new ContextWrapper(null)));
        }
    }

    @Test
    public void scopeActions() {
        SentryOptions options = new SentryOptions();
        List<x4_2> seen = new ArrayList<>();
        o2_2 scope = new o2_2(options);
        options.getScopeObservers().add((span, observed) -> {
            assertTrue(Thread.holdsLock(observed.p));
            seen.add(span);
        });
        scope.a = "user";
        scope.g.add("crumb");
        scope.i.put("tag", "value");
        kind(5).f(scope);
        assertNull(scope.a);
        assertTrue(scope.g.isEmpty() && scope.i.isEmpty());
        scope.c(new t_2());
        kind(20).f(scope);
        assertEquals(t_2.p, scope.replayId);
        kind(0).f(scope);
        assertEquals(scope.s.snapshot().traceId, seen.get(0).traceId);
    }

    @Test
    public void uptimeAndFocus() {
        assertEquals(SystemClock.uptimeMillis(), kind(0).p());
        View view = new View(context);
        assertFalse(kind(0).c(view));
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        assertTrue(kind(0).c(view));
    }

    @Test
    public void threadSnapshots() {
        SentryOptions options = new SentryOptions();
        var holder = new MultiRoleHolder(new SentryStackTraceFactory(), options);
        assertNull(holder.collectThreads(null, new HashMap(), false));
        Thread worker = new Thread("worker");
        Thread listed = new Thread("listed");
        var map = new HashMap<Thread, StackTraceElement[]>();
        map.put(worker, new StackTraceElement[] {new StackTraceElement("a.B", "run", "B.java", 3)});
        map.put(listed, new StackTraceElement[0]);
        List<SentryThread> threads = holder.collectThreads(new ArrayList<>(List.of(listed.getId())), map, false);
        assertEquals(3, threads.size());
        for (SentryThread thread : threads) {
            boolean isWorker = thread.o == worker.getId();
            assertEquals(!isWorker, thread.s);
            if (isWorker) {
                assertEquals("worker", thread.q);
                assertEquals("NEW", thread.r);
                assertEquals(Boolean.TRUE, thread.w.q);
                assertEquals("run", thread.w.frames.get(0).getMethodName());
            } else if (thread.o == listed.getId()) {
                assertNull(thread.w);
            }
        }
        for (SentryThread thread : (List<SentryThread>) holder.collectThreads(null, map, true)) {
            assertFalse(thread.s);
        }
    }

    @Test
    public void packagesServerUrlAndLogTag() {
        var packages = MultiRoleHolder.getInstance();
        assertSame(packages, MultiRoleHolder.getInstance());
        packages.addTag("lib", "1.0");
        packages.addTag("lib", "1.0");
        assertEquals(1, ((Set<?>) packages.secondary).stream().filter(new u_2("lib", "1.0")::equals).count());
        var headers = new HashMap();
        var server = new MultiRoleHolder("https://example.org/api", headers);
        assertEquals("https://example.org/api", server.primary.toString());
        assertSame(headers, server.secondary);
        assertEquals("Failed to compose the Sentry's server URL.",
                assertThrows(IllegalArgumentException.class, () -> new MultiRoleHolder("nope://x", headers)).getMessage());
        var tag = "t".repeat(23);
        assertEquals(tag, new MultiRoleHolder(tag).primary);
        assertEquals("tag \"" + tag + "x\" is longer than the 23 character maximum",
                assertThrows(IllegalArgumentException.class, () -> new MultiRoleHolder(tag + "x")).getMessage());
    }

    @Test
    public void deferredReporterTasks() {
        var handed = new ArrayList<y0_2>();
        var integration = new ShutdownHookIntegration(Runtime.getRuntime(), () -> { });
        new TaskRunnable((l_2) handed::add, 24, integration).run();
        assertSame(integration, handed.get(0));
        var options = new SentryOptions();
        long[] timeouts = new long[2];
        new TaskRunnable(new g0_2(options), 25, (v0_2) millis -> timeouts[0] = millis).run();
        new TaskRunnable((n0_2) millis -> timeouts[1] = millis, 26, options).run();
        assertArrayEquals(new long[] {2000, 15000}, timeouts);
        new TaskRunnable(integration, 27, options).run();
        assertTrue(Runtime.getRuntime().removeShutdownHook(integration.thread));
        assertTrue(logged("ShutdownHookIntegration installed."));
        assertTrue(((Set<?>) MultiRoleHolder.getInstance().primary).contains("ShutdownHook"));
        var tracker = new io.sentry.android.core.a_2();
        tracker.w.set(true);
        new TaskRunnable(tracker, 1, (io.sentry.transport.f_2) () -> 42L).run();
        assertEquals(42L, tracker.v);
        assertFalse(tracker.w.get());
    }

    @Test
    public void spotlightEnvelope() throws Exception {
        byte[][] received = new byte[1][];
        var server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/stream", exchange -> {
            received[0] = new GZIPInputStream(exchange.getRequestBody()).readAllBytes();
            exchange.sendResponseHeaders(202, -1);
            exchange.close();
        });
        server.start();
        try {
            var options = new SentryOptions();
            options.setSpotlightConnectionUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/stream");
            t_2 id = new t_2();
            var envelope = new SentryEnvelope(id, List.of(new SentryEnvelope.Item("event", "{}".getBytes())));
            new TaskRunnable(new SpotlightIntegration(options, options.getLogger()), 28, envelope).run();
            assertEquals("{\"event_id\":\"" + id + "\"}\n{\"type\":\"event\",\"length\":2}\n{}\n",
                    new String(received[0], StandardCharsets.UTF_8));
            assertTrue(logged("Envelope sent to spotlight: 202"));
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
        new MultiCaseFunction(1, replay).invoke(now);
        f_2 capture = new f_2();
        replay.C = capture;
        new MultiCaseFunction(1, replay).invoke(now);
        assertEquals(Integer.valueOf(1), capture.j());
        assertSame(now, capture.segmentTimestamp);
        var spy = new io.sentry.android.replay.t_2();
        var views = new ArrayList<>(List.of(new View(context)));
        assertSame(spy.r, new MultiCaseFunction(2, spy).invoke(views));
        assertEquals(views, spy.r);
    }

    @Test
    public void lazilyBuiltValues() throws Exception {
        assertTrue(LazyProvider.SENTRY_UTILS.invoke() instanceof io.sentry.util.g_2);
        String[] names = {"ReplayRecorder-1", "ReplayPersister-1", "ReplayWorker-1"};
        LazyProvider[] schedulers = {LazyProvider.SCHEDULER, LazyProvider.SCHEDULER_ALT, LazyProvider.SCHEDULER_SECOND};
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
        var capture = (io.sentry.android.replay.t_2) LazyProvider.REPLAY_CAPTURE.invoke();
        assertNotSame(capture.r, views.get(windowManager));
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(capture.r, views.get(windowManager));
    }

    @Test
    public void setFromMap() throws Exception {
        var out = new StringWriter();
        var writer = new e2_2(out);
        writer.json.beginObject();
        Helpers.setFromMap(Map.of("a", List.of(1, "x")), "a", writer, "first", new AndroidLogger());
        Helpers.setFromMap(Map.of(), "missing", writer, "second", new AndroidLogger());
        writer.json.endObject().flush();
        assertEquals("{\"first\":[1,\"x\"],\"second\":null}", out.toString());
    }
}
