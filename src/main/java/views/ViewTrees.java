/*
 * Walks view trees.
 */
package views;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class ViewTrees {
    /** The view and every view under it, parents before children, as ViewSupport.flags allow. */
    public static List<View> collect(View root) {
        List<View> views = new ArrayList<>();
        add(root, views);
        return views;
    }

    private static void add(View view, List<View> views) {
        if ((ViewSupport.flags & ViewSupport.SKIP_GONE) != 0 && view.getVisibility() == View.GONE) {
            return;
        }
        views.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                add(group.getChildAt(i), views);
            }
        }
    }
}
