/*
 * Holds what an activity binding hands out: the host activity, its lifecycle wrapped in a
 * HiddenLifecycleReference, and six sets that all start empty, of which only the listeners set
 * gets additions here.
 */
package android.support.v4.media;

import androidx.lifecycle.LifecycleRegistry;

import binding.ActivityBinding;

import host.HostActivity;

import io.flutter.embedding.engine.plugins.lifecycle.HiddenLifecycleReference;

import java.util.HashSet;
import java.util.Set;

import messaging.ResultListener;

public final class HostActivityBinding implements ActivityBinding {
    /**
     * The fields are typed Object or Cloneable, so every use must cast them back, as addListener
     * does with Set.
     */
    public Object callbacks;
    public Object listeners;
    public Object observers;
    public Object pendingTasks;
    public Object host;
    public Object handlers;
    public Object lifecycle;
    public Cloneable entries;

    public HostActivityBinding(HostActivity host, LifecycleRegistry lifecycle) {
        this.callbacks = new HashSet();
        this.listeners = new HashSet();
        this.observers = new HashSet();
        this.pendingTasks = new HashSet();
        this.handlers = new HashSet();
        this.entries = new HashSet();
        this.host = host;
        this.lifecycle = new HiddenLifecycleReference(lifecycle);
    }

    /**
     * The set is a HashSet, so adding the same listener twice keeps a single entry.
     */
    public final void addListener(ResultListener listener) {
        ((Set) this.listeners).add(listener);
    }
}
