/*
 * Posts tasks to the thread of a handler.
 */
package g0;

import android.os.Handler;

public final class HandlerWrapper {
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    /** Queues the task; false when the handler's looper is quitting. */
    public boolean post(Runnable task) {
        return handler.post(task);
    }
}
