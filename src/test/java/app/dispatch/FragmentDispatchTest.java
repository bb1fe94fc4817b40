/*
 * Fragment dispatch: UriInfoLoader kinds 0 and 1, MultiCaseFunction cases 0 and 3 to 5, and
 * TaskRunnable cases 0, 3, 15, 16, 21 and 22.
 */
package app.dispatch;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.*;

import base.Unit;
import com.google.android.gms.internal.auth.PairRoleHolder;
import functions.Function1;
import viewmodel.*;

/**
 * Runs under Robolectric for views, the main Looper, the app's files directory and ShadowLog.
 */
@RunWith(RobolectricTestRunner.class)
public class FragmentDispatchTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void eventDispatch() {
        List<Object> got = new ArrayList<>();
        var reg = new registry.HandlerRegistry();
        reg.handler = (handling.EventHandler) got::add;
        var m = new messages.Message();
        // Kind 1 hands its message to the registry's handler, which adds it to got.
        new UriInfoLoader(reg, 1, m).invoke();
        assertEquals(List.of(m), got);
        // Level 2 is Log.VERBOSE; turning it on for the tag lets ShadowLog record the debug
        // message checked below.
        ShadowLog.setLoggable("FragmentManager", 2);
        var effect = new TransitionEffect(new DefaultSpecialEffectsController(new FrameLayout(app)), null);
        // Kind 0 starts the effect, returns Unit and logs "Animating to start" first.
        assertSame(Unit.INSTANCE, new UriInfoLoader(effect, 0, null).invoke());
        assertEquals("Animating to start", ShadowLog.getLogsForTag("FragmentManager").get(0).msg);
        // A TransitionEffect without a controller fails with NullPointerException when kind 0 runs
        // it.
        assertThrows(NullPointerException.class, () -> new UriInfoLoader(new TransitionEffect(null, null), 0, null).invoke());
    }

    @Test
    public void functions() {
        FrameLayout root = new FrameLayout(app);
        View child = new View(app), gone = new View(app);
        gone.setVisibility(View.GONE);
        root.addView(child);
        root.addView(gone);
        // Case 0 returns the list "a", then the entry's view, then its visible children: the GONE
        // child is left out, giving "a", root, child.
        assertEquals(List.of("a", root, child), new MultiCaseFunction(0, List.of("a")).invoke(Map.entry("k", root)));
        // The iterator yields the collection itself; toString prints it as "(this Collection)"
        // rather than recursing.
        collections.BaseCollection coll = new collections.BaseCollection() {
            public Iterator iterator() { return Arrays.asList(this, 5).iterator(); }
            public int size() { return 2; }
        };
        assertEquals("[(this Collection), 5]", coll.toString());
        RuntimeException original = new RuntimeException("x");
        // Case 4 maps the exception: for "x" and the original's toString the result is non-null,
        // for "y" it is null, and when the mapper throws on a null message case 4 still returns
        // null rather than throwing.
        for (String message : new String[] {"x", original.toString(), "y", null}) {
            Function1 mapper = t -> new IllegalStateException(Objects.requireNonNull(message));
            assertEquals(!"y".equals(message) && message != null, new MultiCaseFunction(4, mapper).invoke(original) != null);
        }
        var done = new runtime.CompletionImpl();
        // Case 5 completes the completion with Unit.
        new MultiCaseFunction(5, done).invoke(original);
        assertSame(Unit.INSTANCE, done.value);
    }

    @Test
    public void deferredTasks() {
        FrameLayout container = new FrameLayout(app);
        View view = new View(app);
        var controller = new DefaultSpecialEffectsController(container);
        // Task 0 with INVISIBLE puts the view in the container and hides it; the same view with -1
        // takes it out again.
        new TaskRunnable(controller, 0, new SpecialEffectsController.Operation(view, View.INVISIBLE)).run();
        assertEquals(View.INVISIBLE, container.getChildAt(0).getVisibility());
        new TaskRunnable(controller, 0, new SpecialEffectsController.Operation(view, -1)).run();
        assertEquals(0, container.getChildCount());

        var violation = new strictmode.Violation("v");
        // Task 3 logs the violation under FragmentStrictMode and rethrows that same object.
        assertSame(violation, assertThrows(strictmode.Violation.class, () -> new TaskRunnable("F", 3, violation).run()));
        assertSame(violation, ShadowLog.getLogsForTag("FragmentStrictMode").get(0).throwable);

        File marker = new File(app.getFilesDir(), androidx.profileinstaller.ProfileInstallerInitializer.MARKER);
        new TaskRunnable(new androidx.profileinstaller.ProfileInstallerInitializer(), 15, app).run();
        var looper = Shadows.shadowOf(android.os.Looper.getMainLooper());
        // After 4999 ms the marker is still missing and after 5999 ms it exists, so the write is
        // delayed by more than 4999 ms and at most 5999 ms.
        looper.idleFor(java.time.Duration.ofMillis(4999));
        assertFalse(marker.exists());
        looper.idleFor(java.time.Duration.ofMillis(1000));
        assertTrue(marker.exists());

        List<Object> out = new ArrayList<>();
        var info = new layout.LayoutInfo();
        // Task 16 passes the LayoutInfo unchanged to the task's consumer.
        new TaskRunnable(new window.LayoutTask(out::add), 16, info).run();
        assertEquals(List.of(info), out);
    }

    @Test
    public void viewModelTasks() {
        List<Object> seen = new ArrayList<>();
        // An array lets each lambda refer to a holder before it is assigned.
        ViewModelHolder[] h = new ViewModelHolder[2];
        h[0] = new ViewModelHolder(() -> seen.add(h[0].context));
        h[1] = new ViewModelHolder(() -> seen.add("old"));
        // This context's scope reports false, so its key is not kept.
        var inactive = new ViewModelContext(new PairRoleHolder((Scope) () -> false, null, 0), "k", () -> seen.add(h[0].context));
        // Task 21 first runs the holder's callback, which adds the still-null context, then sets
        // the context to inactive and runs that context's callback, which adds it, giving null,
        // inactive.
        new TaskRunnable(h[0], 21, inactive).run();
        assertEquals(Arrays.asList(null, inactive), seen);

        var reg = new common.ObserverRegistry();
        reg.activeObservers.add(h[1]);
        reg.pendingObservers.add(h[0]);
        reg.observersByKey.put("k", h[0]);
        seen.clear();
        // Task 22 runs the pending holder's callback, adding its inactive context, then the active
        // holder's, adding "old"; it moves the holder from pending to active and drops key "k"
        // because the scope is inactive.
        new TaskRunnable(reg, 22, h[0]).run();
        assertEquals(List.of(inactive, "old"), seen);
        assertTrue(reg.pendingObservers.isEmpty() && reg.activeObservers.contains(h[0]));
        assertFalse(reg.observersByKey.containsKey("k"));
        // With a scope that reports true, task 22 keeps key "k" in the map.
        h[0].context = new ViewModelContext(new PairRoleHolder((Scope) () -> true, null, 0), "k", null);
        reg.observersByKey.put("k", h[0]);
        new TaskRunnable(reg, 22, h[0]).run();
        assertTrue(reg.observersByKey.containsKey("k"));
    }
}
