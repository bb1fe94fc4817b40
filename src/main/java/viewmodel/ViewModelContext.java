/*
 * Where a view model lives: its owner (whose first holds its Scope), its key, and the task run
 * when a holder is attached to it.
 */
package viewmodel;

public final class ViewModelContext {
    public final com.google.android.gms.internal.auth.PairRoleHolder owner;
    public final Object key;
    public final Runnable onAttach;

    public ViewModelContext(com.google.android.gms.internal.auth.PairRoleHolder owner, Object key, Runnable onAttach) {
        this.owner = owner;
        this.key = key;
        this.onAttach = onAttach;
    }

    public Object key() {
        return key;
    }
}
