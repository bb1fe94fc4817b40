/*
 * Stand-in for the lifecycle library's lifecycle owner (outside code): h answers the lifecycle.
 */
package androidx.lifecycle;

public interface LifecycleOwner {
    LifecycleRegistry getLifecycle();
}
