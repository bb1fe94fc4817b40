/*
 * An operation that completes once with a value; get answers that value (null until then). As a
 * factory, it supplies what it was completed with.
 */
package functions;

public final class Operation implements base.Factory {
    public boolean completed;
    private Object value;

    /** kind is the caller's label; nothing reads it. */
    public Operation(int kind) {
    }

    /** The first completion wins; later ones are ignored. */
    public synchronized void complete(Object value) {
        if (!completed) {
            completed = true;
            this.value = value;
        }
    }

    @Override
    public synchronized Object get() {
        return value;
    }
}
