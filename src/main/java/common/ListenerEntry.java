/*
 * One listener of a listener list with the handler its events go through; removed stops
 * deliveries already posted.
 */
package common;

import android.os.Handler;

public final class ListenerEntry {
    public final Handler handler;
    public final listeners.Listener listener;
    public volatile boolean removed;

    public ListenerEntry(Handler handler, listeners.Listener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
