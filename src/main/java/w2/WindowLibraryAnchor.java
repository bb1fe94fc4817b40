/*
 * The window library's anchor class: the window extensions are looked up through the class loader
 * that loaded it.
 */
package w2;

public final class WindowLibraryAnchor {
}
