/*
 * The work queue's class; callers read size only to make sure the class is loaded.
 */
package concurrent;

public final class WorkQueue {
    public static volatile int size;

    private WorkQueue() {
    }
}
