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

public final class AccessibilityBridge {
    public final View rootAccessibilityView;
    public final List<int[]> actions = new ArrayList<>();

    public AccessibilityBridge(View view) {
        this.rootAccessibilityView = view;
    }

    /** Makes an event of the given type for the virtual node. */
    public AccessibilityEvent obtainAccessibilityEvent(int virtualId, int eventType) {
        AccessibilityEvent event = AccessibilityEvent.obtain(eventType);
        event.setPackageName(rootAccessibilityView.getContext().getPackageName());
        event.setSource(rootAccessibilityView, virtualId);
        return event;
    }

    /** Sends the event through the view's parent. */
    public void sendAccessibilityEvent(AccessibilityEvent event) {
        ViewParent parent = rootAccessibilityView.getParent();
        if (parent != null) {
            parent.requestSendAccessibilityEvent(rootAccessibilityView, event);
        }
    }

    /** Performs a semantics action on a node. */
    public void dispatchSemanticsAction(int nodeId, int action) {
        actions.add(new int[]{nodeId, action});
    }
}
