/*
 * Where an owner's components save and restore their state; usable once attached to its owner.
 */
package savedstate;

public final class SavedStateRegistry {
    public boolean attached;
}
