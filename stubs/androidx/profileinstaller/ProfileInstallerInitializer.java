/*
 * Stand-in for the profile installer library (outside code), which writes the app's baseline
 * compilation profile for the runtime a few seconds after start. The runtime's profile folder is
 * out of reach here, so writeProfile only records, as the library does after a write, the
 * package's last update time in the files dir.
 */
package androidx.profileinstaller;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ProfileInstallerInitializer {
    public static final String MARKER = "profileinstaller_profileWrittenFor_lastUpdateTime.dat";

    public static void writeProfile(Context context) {
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(new File(context.getFilesDir(), MARKER)))) {
            out.writeLong(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime);
        } catch (IOException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("Profile not written", e);
        }
    }
}
