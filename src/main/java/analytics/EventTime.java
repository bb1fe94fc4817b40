/*
 * When an analytics event happened, in elapsed real time.
 */
package analytics;

public final class EventTime {
    public final long realtimeMs;

    public EventTime(long realtimeMs) {
        this.realtimeMs = realtimeMs;
    }
}
