/*
 * The window library's shared instance, touched when looking up the window extensions fails.
 */
package w2;

public final class WindowLibrarySingleton {
    public static final WindowLibrarySingleton INSTANCE = new WindowLibrarySingleton();
}
