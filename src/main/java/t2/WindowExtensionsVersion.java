/*
 * The API level of the device's window extensions, 0 when it has none.
 */
package t2;

import androidx.window.extensions.WindowExtensionsProvider;

public final class WindowExtensionsVersion {
    public static int safeVendorApiLevel() {
        try {
            return WindowExtensionsProvider.getWindowExtensions().getVendorApiLevel();
        } catch (LinkageError | RuntimeException e) {
            return 0;
        }
    }
}
