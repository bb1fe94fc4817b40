/*
 * A completion that keeps the first value it is completed with.
 */
package runtime;

public class CompletionImpl implements Completion {
    public boolean completed;
    public Object value;

    /** True for the call that completes it; later calls change nothing and answer false. */
    @Override
    public synchronized boolean complete(Object value) {
        if (completed) {
            return false;
        }
        this.value = value;
        completed = true;
        return true;
    }
}
