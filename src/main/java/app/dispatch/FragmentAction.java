/*
 * A step that a fragment transaction runs.
 */
package app.dispatch;

public interface FragmentAction {
    void execute();
}
