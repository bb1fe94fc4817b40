/*
 * Stand-in for the UI engine's listenable editing state, which can't run here: it keeps the
 * state and the plugins listening to it.
 */
package io.flutter.plugin.editing;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import textinput.EditingState;

public final class ListenableEditingState {
    public EditingState state;
    public final List<TextInputPlugin> listeners = new ArrayList<>();

    public ListenableEditingState(View view, EditingState state) {
        this.state = state;
    }

    /** Adds a listener. */
    public void addEditingStateListener(TextInputPlugin plugin) {
        listeners.add(plugin);
    }

    /** Removes a listener. */
    public void removeEditingStateListener(TextInputPlugin plugin) {
        listeners.remove(plugin);
    }

    /** Sets the state. */
    public void setEditingState(EditingState state) {
        this.state = state;
    }
}
