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
    public Set<Object> callbacks;
    public Set<ResultListener> listeners;
    public Set<Object> observers;
    public Set<Object> pendingTasks;
    public HostActivity host;
    public Set<Object> handlers;
    public HiddenLifecycleReference lifecycle;
    public Set<Object> entries;

    public HostActivityBinding(HostActivity host, LifecycleRegistry lifecycle) {
        this.callbacks = new HashSet<>();
        this.listeners = new HashSet<>();
        this.observers = new HashSet<>();
        this.pendingTasks = new HashSet<>();
        this.handlers = new HashSet<>();
        this.entries = new HashSet<>();
        this.host = host;
        this.lifecycle = new HiddenLifecycleReference(lifecycle);
    }

    /**
     * The set is a HashSet, so adding the same listener twice keeps a single entry.
     */
    public final void addListener(ResultListener listener) {
        this.listeners.add(listener);
    }
}
