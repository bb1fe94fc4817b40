/*
 * Watches the app's root views for screen recording: rootViews is the list that replaces the
 * window manager's own once installed, guarded by lock.
 */
package io.sentry.android.replay;

public final class RootViewsSpy {
    public final Object lock = new Object();
    public final RootViewList rootViews = new RootViewList();
}
