/*
 * Posts tasks to the thread of a handler.
 */
package g0;

import android.os.Handler;

public final class y_2 {
    public final Handler handler;

    public y_2(Handler handler) {
        this.handler = handler;
    }

    /** Queues the task; false when the handler's looper is quitting. */
    public boolean c(Runnable task) {
        return handler.post(task);
    }
}
