/*
 * Test on a view.
 */
package io.sentry.util;

import android.view.View;

public interface ViewPredicate {
    boolean matches(View view);
}
