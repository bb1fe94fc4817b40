/*
 * Extras keys for what created a view model: the saved-state owner, the view-model store owner
 * and the default arguments.
 */
package runtime;

public final class OwnerKeys {
    public static final String OWNER = "savedstate.owner";
    public static final String STORE_OWNER = "viewmodel.store.owner";
    public static final String DEFAULT_ARGS = "savedstate.default.args";
}
