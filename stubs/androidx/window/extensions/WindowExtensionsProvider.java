/*
 * Stand-in for the window extensions library's provider, which a device maker supplies and which
 * is not here: the device has no extensions until the host's side (a test) installs some.
 */
package androidx.window.extensions;

public final class WindowExtensionsProvider {
    /** The device's extensions; null when it has none. */
    public static WindowExtensions installed;

    public static WindowExtensions getWindowExtensions() {
        if (installed == null) {
            throw new UnsupportedOperationException("This device has no window extensions");
        }
        return installed;
    }
}
