/*
 * The wakelock API that the two wakelock channels serve: keeping the screen on is the activity
 * window's KEEP_SCREEN_ON flag.
 */
package unnamed;

import android.app.Activity;
import android.view.WindowManager;

public final class WakelockApi {
    public final Activity activity;

    public WakelockApi(Activity activity) {
        this.activity = activity;
    }

    /** Sets or clears the flag; a message without a value fails with NullPointerException. */
    public void toggle(ToggleMessage message) {
        if (message.enable) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    public IsEnabledMessage isEnabled() {
        int flags = activity.getWindow().getAttributes().flags;
        return new IsEnabledMessage((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    }
}
