/*
 * Watches the app's root views for screen recording: r is the list that replaces the window
 * manager's own once installed, guarded by the lock p.
 */
package io.sentry.android.replay;

public final class t_2 {
    public final Object p = new Object();
    public final r_2 r = new r_2();
}
