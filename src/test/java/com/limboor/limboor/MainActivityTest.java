/*
 * The start and its channels, each driven from MainActivity through the engine stand-in (channel
 * names as in the README), with media served by a test content provider.
 */
package com.limboor.limboor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.WindowManager;
import channel.MethodChannel;
import channel.Result;
import java.io.File;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import messaging.ResultListener;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import unnamed.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** Serves media.mp4 (7 bytes) at content://test.media/media.mp4. */
    public static class MediaProvider extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(p);
            // The row ignores the URI and assumes that the projection asks for the display name
            // first and the size second.
            cursor.addRow(new Object[] {"media.mp4", 7L});
            return cursor;
        }
        public ParcelFileDescriptor openFile(Uri u, String m) throws java.io.FileNotFoundException {
            // Every URI opens the same file, which start() writes before any test reads it.
            return ParcelFileDescriptor.open(media, ParcelFileDescriptor.MODE_READ_ONLY);
        }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Static so that the provider instance Robolectric creates can reach the file each test sets
     * up.
     */
    static File media;
    static final Uri MEDIA = Uri.parse("content://test.media/media.mp4");
    static final String REF = MEDIA.toString(), M = "app/media", D = "app/diagnostics";
    /**
     * Captured when the test object is built, before start() replaces the handler, and put back in
     * restore().
     */
    final Thread.UncaughtExceptionHandler saved = Thread.getDefaultUncaughtExceptionHandler();
    final List<Throwable> previousHandlerGot = new ArrayList<>();
    MainActivity activity;

    @Before
    public void start() throws Exception {
        // Installed before the activity is set up, so the crash handler the activity installs
        // forwards to this recorder; crashLogAndDiagnostics relies on this.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> previousHandlerGot.add(e));
        // Registers the provider under test.media before the activity exists, so that MEDIA
        // resolves to it.
        Robolectric.setupContentProvider(MediaProvider.class, "test.media");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        media = new File(activity.getFilesDir(), "media.mp4");
        // Seven bytes, matching the size the provider's cursor reports.
        Files.write(media.toPath(), "1234567".getBytes());
    }

    @After
    public void restore() { Thread.setDefaultUncaughtExceptionHandler(saved); }

    static void idleUntil(java.util.function.BooleanSupplier done) throws Exception {
        // Runs the main looper's queued work up to 400 times with 5 ms pauses, about two seconds
        // in all, so replies posted back from other threads can complete.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++, Thread.sleep(5)) shadowOf(Looper.getMainLooper()).idle();
    }

    static Object await(CompletableFuture<Object> reply) throws Exception {
        idleUntil(reply::isDone);
        // An unfinished reply yields "no answer", so a timeout fails the comparison instead of
        // hanging.
        return reply.getNow("no answer");
    }

    CompletableFuture<Object> send(String channel, String method, Object arguments) {
        // The method name and arguments are encoded with the channel codec as a two-item list, in
        // the form of a method call.
        return activity.engine.deliver(channel, MethodChannel.CODEC, Arrays.asList(method, arguments));
    }

    Object call(String channel, String method, Object arguments) throws Exception {
        return await(send(channel, method, arguments));
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        // Arguments alternate key and value; an odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    /**
     * Successful replies arrive as one-item lists, so expected values are wrapped the same way.
     */
    static List<Object> ok(Object value) { return Arrays.asList(value); }

    /**
     * A picked or shared content item, whose access, key and playable references are all the
     * content URI.
     */
    static Map<String, Object> picked() { return map("name", "media.mp4", "size", 7L, "accessRef", REF, "key", REF, "playableRef", REF); }

    @Test
    public void open() throws Exception {
        assertEquals(ok(true), call("app/open", "open", map("url", "https://example.org/a")));
        Intent started = shadowOf(activity).getNextStartedActivity();
        // A valid https URL launches an activity in a fixed package with only the new-task flag
        // set.
        assertEquals("com.android.vending", started.getPackage());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());
        for (String url : new String[] {null, " ", "http://example.org", "ftp://example.org"})
            assertEquals(ok(false), call("app/open", "open", map("url", url)));
        // With activity checking on, starting an activity that nothing resolves fails, and open
        // answers false instead of throwing.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertEquals(ok(false), call("app/open", "open", map("url", "https://example.org/a")));
        // An unknown method on this channel gets a null reply, not a one-item list.
        assertNull(call("app/open", "close", null));
    }

    @Test
    public void setRects() throws Exception {
        List<?> rects = Arrays.asList(Arrays.asList(10.7, "x", 50, 60), Arrays.asList(1, 2, 3));
        assertEquals(ok(null), call("app/gestures", "setRects", rects));
        View content = MainActivity.findContentView(activity.getWindow().getDecorView());
        // 10.7 is truncated to 10, the non-number "x" becomes 0, and the three-value entry is
        // dropped.
        assertEquals(List.of(new Rect(10, 0, 50, 60)), content.getSystemGestureExclusionRects());
        // A non-list argument clears the exclusion rects.
        assertEquals(ok(null), call("app/gestures", "setRects", "none"));
        assertTrue(content.getSystemGestureExclusionRects().isEmpty());
    }

    @Test
    public void mediaAccess() throws Exception {
        Map<String, Object> file = map("accessRef", media.getPath()), ref = map("accessRef", REF);
        assertEquals(ok(true), call(M, "isAccessible", file));
        assertEquals(ok(map("playableRef", media.getPath())), call(M, "resolve", file));
        assertEquals(ok(map("path", media.getPath())), call(M, "openRead", file));
        // Without a persisted permission the content URI is not accessible and resolves to null.
        assertEquals(ok(false), call(M, "isAccessible", ref));
        assertEquals(ok(null), call(M, "resolve", ref));
        activity.getContentResolver().takePersistableUriPermission(MEDIA, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        assertEquals(ok(true), call(M, "isAccessible", ref));
        assertEquals(ok(map("playableRef", REF)), call(M, "resolve", ref));
        Map<?, ?> opened = (Map<?, ?>) ((List<?>) call(M, "openRead", ref)).get(0);
        assertEquals(7L, opened.get("size"));
        // Opening a content URI returns its size and a descriptor id that stays tracked until
        // closeRead removes it.
        assertTrue(activity.mediaPicker.openDescriptors.containsKey(opened.get("fd")));
        assertEquals(ok(null), call(M, "closeRead", map("fd", opened.get("fd"))));
        assertTrue(activity.mediaPicker.openDescriptors.isEmpty());
        assertEquals(ok(null), call(M, "release", ref));
        // release gives up the persisted read permission.
        assertTrue(activity.getContentResolver().getPersistedUriPermissions().isEmpty());
        // With no accessRef the answers are false and null rather than errors.
        assertEquals(ok(false), call(M, "isAccessible", map()));
        assertEquals(ok(null), call(M, "resolve", map()));
        for (RuntimeException failure : new RuntimeException[] {new SecurityException("no"), new IllegalStateException()}) {
            CompletableFuture<Object> error = new CompletableFuture<>();
            activity.mediaPicker.runOnExecutor(new Result() {
                public void success(Object r) { }
                public void error(Object d, String code, String message) { error.complete(code + ":" + message); }
                public void notImplemented() { }
            }, () -> { throw failure; });
            // A SecurityException becomes error code media_access with its own message, while the
            // IllegalStateException becomes UNEXPECTED_ERROR with a generic message.
            assertEquals(failure instanceof SecurityException ? "media_access:no" : "UNEXPECTED_ERROR:Unexpected error", await(error));
        }
    }

    @Test
    public void plainPathKeepsHash() throws Exception {
        // A # in the name would start a fragment if the path were read as a URI, so plain paths
        // must be used exactly as given.
        File hashed = new File(activity.getFilesDir(), "Episode #3.mkv");
        Files.write(hashed.toPath(), new byte[1]);
        Map<String, Object> file = map("accessRef", hashed.getPath());
        assertEquals(ok(true), call(M, "isAccessible", file));
        assertEquals(ok(map("path", hashed.getPath())), call(M, "openRead", file));
    }

    @Test
    public void pickMedia() throws Exception {
        CompletableFuture<Object> pick = send(M, "pickMedia", null);
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        Intent picker = started.intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        assertEquals("*/*", picker.getType());
        assertTrue(picker.hasCategory(Intent.CATEGORY_OPENABLE));
        // The picker must allow the read grant to be persisted, which the success case checks
        // later.
        assertEquals(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION, picker.getFlags());
        assertEquals(19533, started.requestCode);
        // A second request while one is pending fails at once with error code busy.
        assertEquals("busy", ((List<?>) call(M, "pickMedia", null)).get(0));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(MEDIA));
        assertEquals(ok(picked()), await(pick));
        // Accepting a pick also persists read permission on the chosen URI.
        assertEquals(MEDIA, activity.getContentResolver().getPersistedUriPermissions().get(0).getUri());
        shadowOf(activity.getApplication()).checkActivities(true);
        // With no activity to handle the picker, the request fails with no_picker.
        assertEquals("no_picker", ((List<?>) call(M, "pickMedia", null)).get(0));
        shadowOf(activity.getApplication()).checkActivities(false);
        pick = send(M, "pickMedia", null);
        shadowOf(activity).receiveResult(picker, Activity.RESULT_CANCELED, null);
        // Cancelling completes the pending pick with null.
        assertEquals(ok(null), await(pick));
    }

    @Test
    public void share() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "hi")).setup();
        activity = controller.get();
        // Launching with shared text first notifies the other side with method shared and no
        // arguments.
        assertEquals(Arrays.asList("shared", null), MethodChannel.CODEC.decodeMessage(activity.engine.sent.get(0).getValue()));
        assertEquals(ok(map("kind", "text", "text", "hi")), call("app/share", "take", null));
        // take hands the share over once, and a second take answers null.
        assertEquals(ok(null), call("app/share", "take", null));
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.fromFile(media)));
        controller.newIntent(new Intent(Intent.ACTION_VIEW, MEDIA).putExtra("com.limboor.share_handled", true));
        controller.newIntent(new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, MEDIA));
        controller.newIntent(new Intent(Intent.ACTION_SEND).setType("video/mp4").putExtra(Intent.EXTRA_STREAM, MEDIA));
        idleUntil(() -> activity.engine.sent.size() > 1);
        // The four new intents bring the count of notices to two.
        assertEquals(2, activity.engine.sent.size());
        Map<String, Object> shared = picked();
        shared.put("kind", "media");
        // The share that take returns is the content item, marked as media.
        assertEquals(ok(shared), call("app/share", "take", null));
    }

    @Test
    public void crashLogAndDiagnostics() throws Exception {
        IllegalStateException crash = new IllegalStateException("boom");
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(new Thread("worker"), crash);
        assertEquals(List.of(crash), previousHandlerGot);
        String log = (String) ((List<?>) call(D, "takeLastExit", null)).get(0);
        // The handler writes a crash log that starts with the thread name and the exception,
        // followed by the stack.
        assertTrue(log, log.startsWith("thread worker\njava.lang.IllegalStateException: boom\n\tat "));
        // Taking the log consumes it.
        assertEquals(ok(null), call(D, "takeLastExit", null));
        Files.write(new File(activity.getFilesDir(), "last_crash.txt").toPath(), new byte[] {(byte) 0xff});
        // A byte that is not valid UTF-8 makes reading the log fail with error code diagnostics
        // and the exception's simple name.
        assertEquals(Arrays.asList("diagnostics", "MalformedInputException", null), call(D, "takeLastExit", null));
        assertEquals(ok(TimeZone.getDefault().getID()), call(D, "timeZone", null));
        assertNull(call(D, "other", null));
    }

    @Test
    public void wakelock() throws Exception {
        String api = "dev.flutter.pigeon.wakelock_plus_platform_interface.WakelockPlusApi.";
        WakelockMessageCodec codec = new WakelockMessageCodec();
        for (boolean on : new boolean[] {true, false}) {
            // Each toggle sets or clears FLAG_KEEP_SCREEN_ON on the window, and isEnabled reports
            // the same state.
            assertEquals(ok(null), await(activity.engine.deliver(api + "toggle", codec, ok(new ToggleMessage(on)))));
            int flags = activity.getWindow().getAttributes().flags;
            assertEquals(on, (flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
            assertEquals(ok(new IsEnabledMessage(on)), await(activity.engine.deliver(api + "isEnabled", codec, ok(null))));
        }
        // A toggle without a value answers with an error list naming NullPointerException.
        List<?> error = (List<?>) await(activity.engine.deliver(api + "toggle", codec, ok(new ToggleMessage(null))));
        assertEquals("NullPointerException", error.get(0));
    }

    @Test
    public void binding() {
        // The binding's host is the activity, and the binding wraps the activity's own lifecycle.
        assertSame(activity, activity.binding.host);
        assertSame(activity.getLifecycle(), activity.binding.lifecycle.lifecycle);
        List<Integer> got = new ArrayList<>();
        ResultListener listener = (requestCode, resultCode, data) -> got.add(requestCode);
        activity.binding.addListener(listener);
        activity.binding.addListener(listener);
        Intent request = new Intent("test.REQUEST");
        activity.startActivityForResult(request, 7);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);
        // The same listener was added twice but is called once per result, as the single 7 in got
        // shows.
        assertEquals(List.of(7), got);
    }
}
