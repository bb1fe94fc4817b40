/*
 * The work state's class; callers read activeCount only to make sure the class is loaded.
 */
package concurrent;

public final class WorkState {
    public static volatile int activeCount;

    private WorkState() {
    }
}
