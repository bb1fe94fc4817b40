/*
 * Maps ids to the instances shared with the engine side and back. Every instance is held weakly;
 * it is also held strongly until the engine side releases its id.
 */
package webview;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.IdentityHashMap;

public final class InstanceManager implements webkit.Releasable {
    public final HashMap<Long, WeakReference<Object>> instancesById = new HashMap<>();
    public final IdentityHashMap<Object, Long> idsByInstance = new IdentityHashMap<>();
    public final HashMap<WeakReference<Object>, Long> weakInstances = new HashMap<>();
    public final HashMap<Long, Object> strongInstances = new HashMap<>();

    /** Adds an instance under the id the engine side chose. */
    public synchronized void add(Object instance, long id) {
        if (instancesById.containsKey(id) || idsByInstance.containsKey(instance)) {
            throw new IllegalArgumentException("Instance or id " + id + " already added.");
        }
        WeakReference<Object> reference = new WeakReference<>(instance);
        instancesById.put(id, reference);
        idsByInstance.put(instance, id);
        weakInstances.put(reference, id);
        strongInstances.put(id, instance);
    }

    /** The instance of the id, or null when there is none (or it is gone). */
    public synchronized Object lookup(Long id) {
        WeakReference<Object> reference = instancesById.get(id);
        return reference == null ? null : reference.get();
    }

    public synchronized Long getIdentifier(Object instance) {
        return idsByInstance.get(instance);
    }

    /** The engine side gave up the id: only the weak hold stays. */
    @Override
    public synchronized void release(Long id) {
        strongInstances.remove(id);
    }
}
