/*
 * The window-layout adapter for window extensions of API level 1, made from the component and
 * the consumer adapter; the app only picks it, so it keeps neither.
 */
package y2;

import android.support.v4.media.session.ObjectHolder;

import androidx.window.extensions.layout.WindowLayoutComponent;

public final class WindowLayoutAdapterApi1 extends WindowLayoutAdapter {
    public WindowLayoutAdapterApi1(WindowLayoutComponent component, ObjectHolder consumerAdapter) {
    }
}
