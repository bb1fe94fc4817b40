/*
 * Stand-in for the window extensions library's entry object, which a device maker supplies and
 * which is not here: its API level and layout component.
 */
package androidx.window.extensions;

import androidx.window.extensions.layout.WindowLayoutComponent;

public interface WindowExtensions {
    int getVendorApiLevel();

    WindowLayoutComponent getWindowLayoutComponent();
}
