/*
 * Stand-in for the lifecycle library's view-model store (outside code), which keeps the view
 * models of its owner.
 */
package androidx.lifecycle;

public final class ViewModelStore {
}
