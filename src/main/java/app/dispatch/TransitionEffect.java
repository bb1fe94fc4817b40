/*
 * A transition effect on a container: starting it begins the platform transition on the container,
 * carried out by its handler.
 */
package app.dispatch;

import android.view.ViewGroup;

public final class TransitionEffect extends TransitionOperation {
    public final TransitionHandler transitionHandler;
    /** An android.transition.Transition, or null for the platform's default. */
    public final Object transition;

    public TransitionEffect(TransitionHandler transitionHandler, Object transition) {
        this.transitionHandler = transitionHandler;
        this.transition = transition;
    }

    @Override
    public void start(ViewGroup container) {
        new DelayedTransitionAction(this, container, transition).invoke();
    }
}
