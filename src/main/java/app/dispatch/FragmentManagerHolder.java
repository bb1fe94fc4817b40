/*
 * Immutable holder that carries a single FragmentManager reference.
 */
package app.dispatch;

public final class FragmentManagerHolder {
    public final FragmentManager fragmentManager;

    public FragmentManagerHolder(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
