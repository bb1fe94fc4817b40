/*
 * Stand-in for the UI engine's accessibility message handler, which can't run here; it points at
 * the accessibility bridge that acts on the messages.
 */
package io.flutter.plugin.editing;

import io.flutter.view.AccessibilityBridge;

public final class AccessibilityMessageHandler {
    public final AccessibilityBridge accessibilityBridge;

    public AccessibilityMessageHandler(AccessibilityBridge bridge) {
        this.accessibilityBridge = bridge;
    }
}
