/*
 * Deferred setup task; kind 27 installs a root-views watcher
 * (io.sentry.android.replay.RootViewsSpy): the views the window manager holds are added to the
 * watcher's list, which then replaces the window manager's own list. Nothing happens when the
 * window manager can't be reached.
 */
package c;

import io.sentry.android.replay.WindowManagerSpy;

import java.lang.reflect.Field;

public final class RootViewsWatcherInstaller implements Runnable {
    private final int kind;
    private final Object target;

    public RootViewsWatcherInstaller(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind != 27) {
            throw new IllegalArgumentException("Unknown setup kind " + kind);
        }
        Object windowManager = WindowManagerSpy.windowManagerInstance.getValue();
        Field views = (Field) WindowManagerSpy.viewsField.getValue();
        if (windowManager == null || views == null) {
            return;
        }
        try {
            Object current = views.get(windowManager);
            views.set(windowManager, new app.dispatch.MultiCaseFunction(2, target).invoke(current));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
