/*
 * Stand-in for the UI engine's wrapper that hands an activity's lifecycle to plugins without
 * exposing the lifecycle type in the plugin API; it only holds the lifecycle.
 */
package io.flutter.embedding.engine.plugins.lifecycle;

import androidx.lifecycle.u_2;

public final class HiddenLifecycleReference {
    public final u_2 lifecycle;

    public HiddenLifecycleReference(u_2 lifecycle) {
        this.lifecycle = lifecycle;
    }
}
