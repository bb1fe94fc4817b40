/*
 * The window-layout adapter for window extensions of API level 1, which take the listener through
 * the consumer adapter held with the loader.
 */
package y2;

import android.support.v4.media.session.r_2;

import androidx.window.extensions.layout.WindowLayoutComponent;

public final class c_2 extends a_2 {
    public final WindowLayoutComponent component;
    public final r_2 consumerAdapter;

    public c_2(WindowLayoutComponent component, r_2 consumerAdapter) {
        this.component = component;
        this.consumerAdapter = consumerAdapter;
    }
}
