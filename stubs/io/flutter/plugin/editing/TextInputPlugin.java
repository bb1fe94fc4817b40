/*
 * Stand-in for the UI engine's text input plugin, which can't run here. It holds the fields that
 * the app's text input handler (MultiRoleAdapter) works on; restarting input goes to the
 * platform's input method manager and is counted.
 */
package io.flutter.plugin.editing;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.List;

import textinput.EditingState;
import textinput.InputConfiguration;
import util.TypedId;

public final class TextInputPlugin {
    /** The input method side: restarts input on the platform and counts the restarts. */
    public static final class InputMethods {
        private final InputMethodManager manager;
        public int restarts;

        InputMethods(InputMethodManager manager) {
            this.manager = manager;
        }

        public void restartInput(View view) {
            restarts++;
            manager.restartInput(view);
        }
    }

    public final View view;
    public final InputMethods inputMethodManager;
    public TypedId inputTarget = new TypedId(InputTargetType.NO_TARGET, 0);
    public InputConfiguration configuration;
    public ListenableEditingState editable;
    public boolean restartInputPending;
    public Object lastInputConnection;
    public Rect lastClientRect;
    public EditingState lastKnownFrameworkEditingState;
    public boolean inputConnectionLocked;
    /** What the engine side was told, in order ("exit", "autofill"). */
    public final List<String> calls = new ArrayList<>();

    public TextInputPlugin(View view) {
        this.view = view;
        this.inputMethodManager = new InputMethods((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
        this.editable = new ListenableEditingState(view, null);
    }

    /** Tells autofill that the current client's views are gone. */
    public void notifyViewExited() {
        calls.add("exit");
    }

    /** Takes the autofill part of a new configuration. */
    public void updateAutofillConfigurationIfNeeded(InputConfiguration configuration) {
        calls.add("autofill");
    }
}
