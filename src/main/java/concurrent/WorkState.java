/*
 * Process-wide count of work items that are running; callers read activeCount to load the class
 * early.
 */
package concurrent;

public final class WorkState {
    /** Number of items running now. */
    public static volatile int activeCount;

    private WorkState() {
    }
}
