/*
 * Something whose state is saved and restored through a saved-state registry.
 */
package savedstate;

public interface SavedStateOwner {
    SavedStateRegistry getSavedStateRegistry();
}
