/*
 * Routes an intent-sender result back to the fragment that started it. Pending launches are taken
 * oldest first, so results pair with launches in start order. An empty queue, or a fragment no
 * longer found by its who string, only logs a warning; otherwise the stored request code goes with
 * the result.
 */
package app.dispatch;

import android.util.Log;

import result.ActivityResult;
import result.ResultCallback;

public final class IntentSenderResultCallback implements ResultCallback {
    public final FragmentManager fragmentManager;

    public IntentSenderResultCallback(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void onResult(Object value) {
        ActivityResult result = (ActivityResult) value;
        PendingLaunch pendingLaunch = this.fragmentManager.pendingLaunches.pollFirst();
        if (pendingLaunch == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
            return;
        }
        FragmentStore fragmentStore = this.fragmentManager.fragmentStore;
        String who = pendingLaunch.fragmentWho;
        Fragment fragment = fragmentStore.findByWho(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
        } else {
            fragment.onActivityResult(pendingLaunch.requestCode, result.resultCode, result.data);
        }
    }
}
