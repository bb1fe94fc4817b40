/*
 * Makes the saved-state controller of an owner.
 */
package statesupport;

import savedstate.SavedStateController;
import savedstate.SavedStateOwner;

public final class SavedStateControllers {
    public static SavedStateController create(SavedStateOwner owner) {
        return new SavedStateController();
    }
}
