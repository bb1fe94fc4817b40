/*
 * The profile install, posted to run later; kind 0, the profile write for the context, is the
 * only job.
 */
package profile;

import android.content.Context;

import androidx.profileinstaller.ProfileInstallerInitializer;

public final class DelayedInstall implements Runnable {
    public final Context context;
    public final int kind;

    public DelayedInstall(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 0) {
            throw new IllegalStateException("Unknown install kind " + kind);
        }
        ProfileInstallerInitializer.writeProfile(context);
    }
}
