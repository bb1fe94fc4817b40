/*
 * Binds a host to its owner; when the bound data changes the owner is asked to refresh.
 */
package bridge;

public final class HostBinding {
    /** What the owner of a binding does when the binding reports a change. */
    public interface Owner {
        void refresh();
    }

    public final Owner owner;

    public HostBinding(Owner owner) {
        this.owner = owner;
    }
}
