/*
 * The platform's window-manager global found by reflection, each looked up once: its class, its
 * instance and its mViews field (the list of root views). Each is null when missing.
 */
package io.sentry.android.replay;

import q6.SynchronizedLazy;

import unnamed.LazyProvider;

public final class WindowManagerSpy {
    public static final SynchronizedLazy windowManagerClass = new SynchronizedLazy(LazyProvider.WINDOW_MANAGER_CLASS);
    public static final SynchronizedLazy windowManagerInstance = new SynchronizedLazy(LazyProvider.WINDOW_MANAGER_INSTANCE);
    public static final SynchronizedLazy viewsField = new SynchronizedLazy(LazyProvider.VIEWS_FIELD);

    private WindowManagerSpy() {
    }
}
