/*
 * The layout of a window: its display features (folds, hinges, cutouts).
 */
package layout;

import java.util.List;

public final class LayoutInfo {
    public final List<Object> displayFeatures;

    public LayoutInfo(List<Object> displayFeatures) {
        this.displayFeatures = displayFeatures;
    }
}
