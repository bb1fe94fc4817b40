/*
 * Stand-in for the UI engine's accessibility bridge, which can't run here. Events go to the
 * view's parent as on a device; semantics actions, which the engine would run, are kept in order
 * as {nodeId, action}.
 */
package io.flutter.view;

import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;

import java.util.ArrayList;
import java.util.List;

public final class i_2 {
    public final View a;
    public final List<int[]> actions = new ArrayList<>();

    public i_2(View view) {
        this.a = view;
    }

    /** Makes an event of the given type for the virtual node. */
    public AccessibilityEvent d(int virtualId, int eventType) {
        AccessibilityEvent event = AccessibilityEvent.obtain(eventType);
        event.setPackageName(a.getContext().getPackageName());
        event.setSource(a, virtualId);
        return event;
    }

    /** Sends the event through the view's parent. */
    public void h(AccessibilityEvent event) {
        ViewParent parent = a.getParent();
        if (parent != null) {
            parent.requestSendAccessibilityEvent(a, event);
        }
    }

    /** Performs a semantics action on a node. */
    public void g(int nodeId, int action) {
        actions.add(new int[]{nodeId, action});
    }
}
