/*
 * Joins a saved-state owner and its registry.
 */
package savedstate;

public final class SavedStateController {
    public final SavedStateOwner owner;
    public final SavedStateRegistry registry = new SavedStateRegistry();

    public SavedStateController(SavedStateOwner owner) {
        this.owner = owner;
    }

    /** Attaches the registry to the owner; a registry is attached once only. */
    public void attach() {
        if (registry.attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        registry.attached = true;
    }
}
