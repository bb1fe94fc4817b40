/*
 * Stand-in for the lifecycle library's lifecycle registry (outside code), made for the owner whose
 * lifecycle it tracks.
 */
package androidx.lifecycle;

public final class LifecycleRegistry {
    public LifecycleRegistry(LifecycleOwner owner) {
    }
}
