/*
 * Logging of the media code.
 */
package g0;

import android.util.Log;

public final class n_2 {
    private n_2() {
    }

    /** Logs message as an error under tag. */
    public static void f(String tag, String message) {
        Log.e(tag, message);
    }
}
