/*
 * The platform's decor-view class found by reflection, looked up once; null when missing.
 */
package io.sentry.android.replay;

import q6.SynchronizedLazy;

import unnamed.LazyProvider;

public final class WindowSpy {
    public static final SynchronizedLazy decorViewClass = new SynchronizedLazy(LazyProvider.DECOR_VIEW_CLASS);

    private WindowSpy() {
    }
}
