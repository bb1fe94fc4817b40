/*
 * Stand-in for the lifecycle library's view-model store owner (outside code): f answers the store,
 * a the extras for view models created for it.
 */
package androidx.lifecycle;

import extras.MutableExtras;

public interface q0_2 {
    p0_2 f();

    MutableExtras a();
}
