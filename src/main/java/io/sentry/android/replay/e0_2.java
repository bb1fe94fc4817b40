/*
 * The platform's decor-view class found by reflection, looked up once in a; null when missing.
 */
package io.sentry.android.replay;

import io.sentry.util.LazyValue;

import unnamed.LazyProvider;

public final class e0_2 {
    public static final LazyValue a = new LazyValue(LazyProvider.DECOR_VIEW_CLASS);

    private e0_2() {
    }
}
