/*
 * Deferred action that starts a platform delayed transition on a container, so view changes made
 * afterwards in that container are animated with the given transition. invoke first reads the
 * operation's transition handler as a SpecialEffectsController, and the getClass call makes a null
 * handler throw before any transition begins.
 */
package app.dispatch;

import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.ViewGroup;

import base.Unit;
import functions.Function0;
import lang.Lambda;

public final class DelayedTransitionAction extends Lambda implements Function0 {
    public final ViewGroup container;
    public final TransitionEffect operation;
    public final Object transition;

    public DelayedTransitionAction(TransitionEffect operation, ViewGroup container, Object transition) {
        super(0);
        this.operation = operation;
        this.container = container;
        this.transition = transition;
    }

    @Override
    public final Object invoke() {
        SpecialEffectsController specialEffectsController = (SpecialEffectsController) this.operation.transitionHandler;
        specialEffectsController.getClass();
        TransitionManager.beginDelayedTransition(this.container, (Transition) this.transition);
        return Unit.INSTANCE;
    }
}
