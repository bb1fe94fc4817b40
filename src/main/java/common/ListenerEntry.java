/*
 * One listener of a listener list; removed is set when it is taken off the list.
 */
package common;

public final class ListenerEntry {
    public final listeners.Listener listener;
    public volatile boolean removed;

    public ListenerEntry(listeners.Listener listener) {
        this.listener = listener;
    }
}
