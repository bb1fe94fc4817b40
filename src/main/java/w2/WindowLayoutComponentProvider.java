/*
 * Finds the window layout component of the device's window extensions through a class loader:
 * null when the extensions library is missing, offers none, or fails. The consumer adapter that
 * callers build with it is not needed for the lookup.
 */
package w2;

import android.support.v4.media.session.ObjectHolder;

import androidx.window.extensions.layout.WindowLayoutComponent;

public final class WindowLayoutComponentProvider {
    public final ClassLoader loader;

    public WindowLayoutComponentProvider(ClassLoader loader, ObjectHolder consumerAdapter) {
        this.loader = loader;
    }

    public WindowLayoutComponent getWindowLayoutComponent() {
        try {
            Object extensions = loader.loadClass("androidx.window.extensions.WindowExtensionsProvider")
                    .getMethod("getWindowExtensions").invoke(null);
            return (WindowLayoutComponent) loader.loadClass("androidx.window.extensions.WindowExtensions")
                    .getMethod("getWindowLayoutComponent").invoke(extensions);
        } catch (ReflectiveOperationException | LinkageError | RuntimeException e) {
            return null;
        }
    }
}
