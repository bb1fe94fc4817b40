/*
 * Stand-in for the UI engine's accessibility message handler, which can't run here; it points at
 * the accessibility bridge that acts on the messages.
 */
package io.flutter.plugin.editing;

import io.flutter.view.i_2;

public final class a_2 {
    public final i_2 a;

    public a_2(i_2 bridge) {
        this.a = bridge;
    }
}
