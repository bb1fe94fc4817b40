/*
 * Stand-in for the window extensions library's layout component, which a device maker supplies
 * and which is not here; the app only holds it.
 */
package androidx.window.extensions.layout;

public interface WindowLayoutComponent {
}
