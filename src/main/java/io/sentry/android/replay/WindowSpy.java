/*
 * The platform's decor-view class found by reflection, looked up once in a; null when missing.
 */
package io.sentry.android.replay;

import q6.f_2;

import unnamed.LazyProvider;

public final class WindowSpy {
    public static final f_2 decorViewClass = new f_2(LazyProvider.DECOR_VIEW_CLASS);

    private WindowSpy() {
    }
}
