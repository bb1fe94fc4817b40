/*
 * Tells whether the device's Play services can serve a client that needs at least a given
 * version: 0 success, 1 missing, 2 update required, 3 disabled.
 */
package m3;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class PlayServicesAvailabilityChecker {
    public static final String PACKAGE = "com.google.android.gms";

    public int checkAvailability(Context context, int minVersion) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
        if (info.applicationInfo != null && !info.applicationInfo.enabled) {
            return 3;
        }
        return info.getLongVersionCode() < minVersion ? 2 : 0;
    }
}
