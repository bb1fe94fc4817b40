/*
 * Stand-in for the lifecycle library's view-model store owner (outside code): getViewModelStore
 * answers the store, getDefaultViewModelCreationExtras the extras for view models created for it.
 */
package androidx.lifecycle;

import extras.MutableExtras;

public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();

    MutableExtras getDefaultViewModelCreationExtras();
}
