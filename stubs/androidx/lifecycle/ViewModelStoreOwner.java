/*
 * Stand-in for the lifecycle library's view-model store owner (outside code): f answers the store,
 * a the extras for view models created for it.
 */
package androidx.lifecycle;

import extras.MutableExtras;

public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();

    MutableExtras getDefaultViewModelCreationExtras();
}
