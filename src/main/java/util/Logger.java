/*
 * Player log helper over android.util.Log.
 */
package util;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
