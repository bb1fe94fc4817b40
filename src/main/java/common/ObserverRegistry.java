/*
 * A registry of observers: active ones get every event sent, pending ones wait to become active,
 * and observersByKey finds an observer by its key; dispatch brings one view model holder up to
 * date.
 */
package common;

import java.util.HashMap;
import java.util.LinkedHashSet;

public final class ObserverRegistry {
    public final LinkedHashSet<Object> activeObservers = new LinkedHashSet<>();
    public final LinkedHashSet<Object> pendingObservers = new LinkedHashSet<>();
    public final HashMap<Object, Object> observersByKey = new HashMap<>();
    /** Id of the last event sent, or -1. */
    public int lastEventId = -1;

    /** Hands the event to every active observer, in the order they were added. */
    public synchronized void sendEvent(int eventId, util.ListenerEvent event) {
        lastEventId = eventId;
        for (Object observer : new java.util.ArrayList<>(activeObservers)) {
            event.invoke(observer);
        }
    }

    /** Runs the holder's update. */
    public void dispatch(viewmodel.ViewModelHolder holder) {
        holder.onUpdate.run();
    }
}
