/*
 * The completing side of a task: a runtime.CompletionImpl that a failure can complete too; the
 * first result or failure is kept.
 */
package c4;

public final class TaskCompletionSource extends runtime.CompletionImpl {
    public Exception failure;

    public void setResult(Object value) {
        complete(value);
    }

    public synchronized void setException(Exception e) {
        if (complete(null)) {
            failure = e;
        }
    }
}
