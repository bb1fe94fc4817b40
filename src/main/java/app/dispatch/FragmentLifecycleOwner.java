/*
 * Gives a fragment a lazily built LifecycleRegistry, saved-state controller and view-model store,
 * and supplies the creation extras for view models it hosts. The getters getSavedStateRegistry,
 * getViewModelStore and getLifecycle all call initialize first, so whichever is used first builds
 * the LifecycleRegistry and the saved-state controller and then runs the restore task once.
 * getDefaultViewModelCreationExtras builds extras from the fragment: its Application, the fragment
 * itself, this owner and the fragment's arguments.
 */
package app.dispatch;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import activity.ActivityTask;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.LifecycleRegistry;
import extras.MutableExtras;
import runtime.OwnerKeys;
import savedstate.SavedStateController;
import savedstate.SavedStateOwner;
import savedstate.SavedStateRegistry;
import statesupport.SavedStateControllers;
import viewmodel.ViewModelKeys;

import java.util.Map;

public final class FragmentLifecycleOwner implements LifecycleOwner, SavedStateOwner, ViewModelStoreOwner {
    /**
     * Runs exactly once, at the end of the first initialize call, after the saved-state controller
     * is attached.
     */
    public final Runnable restoreViewModelRunnable;
    public final Fragment fragment;
    public LifecycleRegistry lifecycleRegistry = null;
    /**
     * Null until initialize runs; getSavedStateRegistry reads its registry only after forcing
     * that.
     */
    public SavedStateController savedStateRegistryController = null;
    public final ViewModelStore viewModelStore;

    public FragmentLifecycleOwner(Fragment fragment, ViewModelStore viewModelStore, ActivityTask restoreViewModelRunnable) {
        this.fragment = fragment;
        this.viewModelStore = viewModelStore;
        this.restoreViewModelRunnable = restoreViewModelRunnable;
    }

    @Override
    public final MutableExtras getDefaultViewModelCreationExtras() {
        Context applicationContext = this.fragment.requireContext().getApplicationContext();
        Application application = null;
        // unwrap context wrappers until the Application is found
        while (true) {
            if (!(applicationContext instanceof ContextWrapper)) {
                break;
            }
            if (applicationContext instanceof Application) {
                application = (Application) applicationContext;
                break;
            }
            applicationContext = ((ContextWrapper) applicationContext).getBaseContext();
        }
        MutableExtras extras = new MutableExtras();
        // Entries go straight into the backing map, and keys whose value is missing are left out
        // rather than stored as null.
        Map extrasMap = extras.map;
        if (application != null) {
            extrasMap.put(ViewModelKeys.APPLICATION_KEY, application);
        }
        extrasMap.put(OwnerKeys.OWNER, this.fragment);
        extrasMap.put(OwnerKeys.STORE_OWNER, this);
        Bundle bundle = this.fragment.arguments;
        if (bundle != null) {
            extrasMap.put(OwnerKeys.DEFAULT_ARGS, bundle);
        }
        return extras;
    }

    @Override
    public final SavedStateRegistry getSavedStateRegistry() {
        initialize();
        return this.savedStateRegistryController.registry;
    }

    @Override
    public final ViewModelStore getViewModelStore() {
        initialize();
        return this.viewModelStore;
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        initialize();
        return this.lifecycleRegistry;
    }

    /**
     * lifecycleRegistry doubles as the done flag, so repeat calls do nothing. The controller is
     * attached before the restore task runs, so that task can already reach the registry.
     */
    public final void initialize() {
        if (this.lifecycleRegistry == null) {
            this.lifecycleRegistry = new LifecycleRegistry(this);
            SavedStateController controller = SavedStateControllers.create(this);
            this.savedStateRegistryController = controller;
            controller.attach();
            this.restoreViewModelRunnable.run();
        }
    }
}
