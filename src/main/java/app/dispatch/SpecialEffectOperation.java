/*
 * Base for effect operations run on a container. Subclasses supply start, while the back-progress
 * and commit callbacks default to doing nothing beyond the null checks shown.
 */
package app.dispatch;

import android.view.ViewGroup;

import activity.BackEvent;
import lang.Checks;

public abstract class SpecialEffectOperation {
    public boolean isCanceled;

    public boolean isTransitionOperation() {
        return this instanceof TransitionOperation;
    }

    public void onBackProgressed(BackEvent backEvent, ViewGroup container) {
        Checks.checkParameterNotNull(backEvent, "backEvent");
        Checks.checkParameterNotNull(container, "container");
    }

    public void onCommit(ViewGroup container) {
    }

    public abstract void start(ViewGroup container);
}
