/*
 * An activity that hosts fragments: its fragment manager learns when the activity saves its state.
 */
package app.dispatch;

import android.os.Bundle;

import activity.ActivityHost;

public class HostActivity extends ActivityHost {
    public final FragmentManager fragments = new FragmentManager();

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        fragments.stateSaved = true;
        super.onSaveInstanceState(outState);
    }
}
