/*
 * Holds a view model's current context; onUpdate runs when that context changes.
 */
package viewmodel;

public final class ViewModelHolder {
    public ViewModelContext context;
    public final Runnable onUpdate;

    public ViewModelHolder(Runnable onUpdate) {
        this.onUpdate = onUpdate;
    }
}
