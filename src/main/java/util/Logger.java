/*
 * Player log helper over android.util.Log; g0.MediaLog is this class under the media code's name.
 */
package util;

import android.util.Log;

public class Logger {
    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
