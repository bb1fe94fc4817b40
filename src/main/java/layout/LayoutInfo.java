/*
 * The layout of a window (its display features: folds, hinges, cutouts).
 */
package layout;

public final class LayoutInfo {
}
