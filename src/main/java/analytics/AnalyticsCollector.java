/*
 * Collects the player's analytics events, stamps them and hands them to its listeners.
 */
package analytics;

public final class AnalyticsCollector {
    public final common.ObserverRegistry listeners = new common.ObserverRegistry();
    private final util.Clock clock;

    public AnalyticsCollector(util.Clock clock) {
        this.clock = clock;
    }

    /** The time of an event of the media being read now. */
    public EventTime readingEventTime() {
        return new EventTime(clock.elapsedRealtime());
    }

    public void sendEvent(EventTime time, int eventId, util.ListenerEvent event) {
        listeners.sendEvent(eventId, event);
    }
}
