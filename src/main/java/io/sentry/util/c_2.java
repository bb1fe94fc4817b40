/*
 * Test on a view.
 */
package io.sentry.util;

import android.view.View;

public interface c_2 {
    boolean c(View view);
}
