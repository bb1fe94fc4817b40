/*
 * Handlers whose messages are not held back by display-sync barriers.
 */
package profile;

import android.os.Handler;
import android.os.Looper;

public final class AsyncHandlers {
    /** Needs API 28. */
    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
