/*
 * Runs the effects (animations, transitions) of fragment changes on one container, and so carries
 * out their transitions too.
 */
package app.dispatch;

import android.view.ViewGroup;

public abstract class SpecialEffectsController implements TransitionHandler {
    public final ViewGroup container;

    protected SpecialEffectsController(ViewGroup container) {
        this.container = container;
    }
}
