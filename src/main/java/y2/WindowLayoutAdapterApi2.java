/*
 * The window-layout adapter for window extensions of API level 2 and later, made from the
 * component; the app only picks it, so it keeps nothing.
 */
package y2;

import androidx.window.extensions.layout.WindowLayoutComponent;

public final class WindowLayoutAdapterApi2 extends WindowLayoutAdapter {
    public WindowLayoutAdapterApi2(WindowLayoutComponent component) {
    }
}
