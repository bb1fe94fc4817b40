/*
 * An operation that completes once with a value; get answers that value (null until then). As a
 * factory, it supplies what it was completed with.
 */
package functions;

public final class Operation implements base.Factory {
    public final int kind;
    public boolean completed;
    private Object value;

    public Operation(int kind) {
        this.kind = kind;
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
