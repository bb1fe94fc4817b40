/*
 * Stand-in for the UI engine's wrapper that hands an activity's lifecycle to plugins without
 * exposing the lifecycle type in the plugin API; it only holds the lifecycle.
 */
package io.flutter.embedding.engine.plugins.lifecycle;

import androidx.lifecycle.LifecycleRegistry;

public final class HiddenLifecycleReference {
    public final LifecycleRegistry lifecycle;

    public HiddenLifecycleReference(LifecycleRegistry lifecycle) {
        this.lifecycle = lifecycle;
    }
}
