/*
 * Holds the saved-state registry of an owner and attaches it.
 */
package savedstate;

public final class SavedStateController {
    public final SavedStateRegistry registry = new SavedStateRegistry();

    /** Attaches the registry to the owner; a registry is attached once only. */
    public void attach() {
        if (registry.attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        registry.attached = true;
    }
}
