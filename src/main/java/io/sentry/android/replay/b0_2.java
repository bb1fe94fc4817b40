/*
 * The platform's window-manager global found by reflection, each looked up once: a its class,
 * b its instance and c its mViews field (the list of root views). Each is null when missing.
 */
package io.sentry.android.replay;

import io.sentry.util.LazyValue;

import unnamed.LazyProvider;

public final class b0_2 {
    public static final LazyValue a = new LazyValue(LazyProvider.WINDOW_MANAGER_CLASS);
    public static final LazyValue b = new LazyValue(LazyProvider.WINDOW_MANAGER_INSTANCE);
    public static final LazyValue c = new LazyValue(LazyProvider.VIEWS_FIELD);

    private b0_2() {
    }
}
