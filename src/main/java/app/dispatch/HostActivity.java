/*
 * An activity that hosts fragments: its fragment manager learns when the activity saves its state,
 * and each new intent or configuration change, through ActivityEventConsumer, that it is no longer
 * saved.
 */
package app.dispatch;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import activity.ActivityHost;

public class HostActivity extends ActivityHost {
    public final FragmentManager fragments = new FragmentManager();

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        fragments.stateSaved = true;
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        new ActivityEventConsumer((SignInHubActivity) this, 1).accept(intent);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        new ActivityEventConsumer((SignInHubActivity) this, 0).accept(newConfig);
    }
}
