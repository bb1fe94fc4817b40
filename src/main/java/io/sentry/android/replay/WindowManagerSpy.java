/*
 * The platform's window-manager global found by reflection, each looked up once: a its class,
 * b its instance and c its mViews field (the list of root views). Each is null when missing.
 */
package io.sentry.android.replay;

import q6.f_2;

import unnamed.LazyProvider;

public final class WindowManagerSpy {
    public static final f_2 windowManagerClass = new f_2(LazyProvider.WINDOW_MANAGER_CLASS);
    public static final f_2 windowManagerInstance = new f_2(LazyProvider.WINDOW_MANAGER_INSTANCE);
    public static final f_2 viewsField = new f_2(LazyProvider.VIEWS_FIELD);

    private WindowManagerSpy() {
    }
}
