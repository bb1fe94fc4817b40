/*
 * Runs the effects (animations, transitions) of fragment changes on one container, and so carries
 * out their transitions too.
 */
package app.dispatch;

import android.view.View;
import android.view.ViewGroup;

public abstract class SpecialEffectsController implements TransitionHandler {
    public final ViewGroup container;

    protected SpecialEffectsController(ViewGroup container) {
        this.container = container;
    }

    /**
     * A change a fragment's view goes through in a container: the view and the state it ends in,
     * REMOVED or one of View.VISIBLE, View.INVISIBLE and View.GONE.
     */
    public static final class Operation {
        public static final int REMOVED = -1;
        public final View view;
        public final int finalState;

        public Operation(View view, int finalState) {
            this.view = view;
            this.finalState = finalState;
        }
    }
}
