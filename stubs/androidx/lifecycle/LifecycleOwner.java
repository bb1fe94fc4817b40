/*
 * Stand-in for the lifecycle library's lifecycle owner (outside code): getLifecycle answers the
 * lifecycle.
 */
package androidx.lifecycle;

public interface LifecycleOwner {
    LifecycleRegistry getLifecycle();
}
