/*
 * Process-wide count of queued work items; callers read size to load the class early.
 */
package concurrent;

public final class WorkQueue {
    /** Number of items waiting to run. */
    public static volatile int size;

    private WorkQueue() {
    }
}
