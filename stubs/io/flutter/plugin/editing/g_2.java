/*
 * Stand-in for the UI engine's listenable editing state, which can't run here: it keeps the
 * state and the plugins listening to it.
 */
package io.flutter.plugin.editing;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import textinput.EditingState;

public final class g_2 {
    public EditingState state;
    public final List<k_2> listeners = new ArrayList<>();

    public g_2(View view, EditingState state) {
        this.state = state;
    }

    /** Adds a listener. */
    public void a(k_2 plugin) {
        listeners.add(plugin);
    }

    /** Removes a listener. */
    public void e(k_2 plugin) {
        listeners.remove(plugin);
    }

    /** Sets the state. */
    public void f(EditingState state) {
        this.state = state;
    }
}
