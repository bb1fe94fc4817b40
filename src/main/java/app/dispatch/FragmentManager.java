/*
 * Keeps an activity's fragments, the launches they started that still wait for results (oldest
 * first), and whether the activity's state has been saved.
 */
package app.dispatch;

import android.util.Log;

import java.util.ArrayDeque;

public class FragmentManager {
    public final ArrayDeque<PendingLaunch> pendingLaunches = new ArrayDeque<>();
    public final FragmentStore fragmentStore = new FragmentStore();
    /** Set when the host saves its state, cleared when state may change again. */
    public boolean stateSaved;

    /** Whether messages of the given android.util.Log level are logged under "FragmentManager". */
    public static boolean isLoggingEnabled(int level) {
        return Log.isLoggable("FragmentManager", level);
    }

    public void noteStateNotSaved() {
        stateSaved = false;
    }
}
