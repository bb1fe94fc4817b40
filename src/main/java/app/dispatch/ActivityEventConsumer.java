/*
 * Receives an activity callback value and, in every mode, tells the owner's fragment controller
 * that state is no longer saved.
 */
package app.dispatch;

import android.content.Intent;
import android.content.res.Configuration;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

public final class ActivityEventConsumer implements function.ValueConsumer {
    public final int mode;
    public final HostActivity owner;

    /**
     * The sign-in activity becomes the owner; mode 0 expects a Configuration and any other mode an
     * Intent, and any other value fails the cast.
     */
    public ActivityEventConsumer(SignInHubActivity instance, int mode) {
        this.mode = mode;
        this.owner = instance;
    }

    @Override
    public final void accept(Object value) {
        switch (this.mode) {
            case 0: {
                HostActivity activity = this.owner;
                Configuration configuration = (Configuration) value;
                activity.fragments.noteStateNotSaved();
                return;
            }
            default: {
                HostActivity activity = this.owner;
                Intent intent = (Intent) value;
                activity.fragments.noteStateNotSaved();
                return;
            }
        }
    }
}
