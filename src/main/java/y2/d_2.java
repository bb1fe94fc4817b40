/*
 * The window-layout adapter for window extensions of API level 2 and later, which take listeners
 * directly.
 */
package y2;

import androidx.window.extensions.layout.WindowLayoutComponent;

public final class d_2 extends a_2 {
    public final WindowLayoutComponent component;

    public d_2(WindowLayoutComponent component) {
        this.component = component;
    }
}
