/*
 * Fragment action whose execute only dereferences its fragment, and so throws when that fragment
 * is null.
 */
package app.dispatch;

public final class ExecCommitAction implements FragmentAction {
    public final Fragment fragment;

    public ExecCommitAction(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void execute() {
        this.fragment.getClass();
    }
}
