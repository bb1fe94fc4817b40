/*
 * A change a fragment's view goes through in a container: the view and the state it ends in,
 * REMOVED or one of View.VISIBLE, View.INVISIBLE and View.GONE.
 */
package app.dispatch;

import android.view.View;

public final class SpecialEffectsController$Operation {
    public static final int REMOVED = -1;
    public final View view;
    public final int finalState;

    public SpecialEffectsController$Operation(View view, int finalState) {
        this.view = view;
        this.finalState = finalState;
    }
}
