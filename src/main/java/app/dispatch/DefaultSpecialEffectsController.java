/*
 * The effects controller that, once an operation's effects are done, puts its view into the final
 * state in the container.
 */
package app.dispatch;

import android.view.View;
import android.view.ViewGroup;

public final class DefaultSpecialEffectsController extends SpecialEffectsController {
    public DefaultSpecialEffectsController(ViewGroup container) {
        super(container);
    }

    /**
     * REMOVED takes the view out of the container; any other state adds the view when it has no
     * parent yet and sets that visibility.
     */
    public void applyContainerChanges(SpecialEffectsController.Operation operation) {
        View view = operation.view;
        if (operation.finalState == SpecialEffectsController.Operation.REMOVED) {
            if (view.getParent() == container) {
                container.removeView(view);
            }
            return;
        }
        if (view.getParent() == null) {
            container.addView(view);
        }
        view.setVisibility(operation.finalState);
    }
}
