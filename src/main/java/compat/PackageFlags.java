/*
 * Flags for package-manager queries about the app itself.
 */
package compat;

import android.content.pm.PackageManager;

public final class PackageFlags {
    private PackageFlags() {
    }

    /** Package info with the requested permissions. */
    public static int packageInfoFlags() {
        return PackageManager.GET_PERMISSIONS;
    }

    /** Application info with its manifest meta-data. */
    public static int applicationInfoFlags() {
        return PackageManager.GET_META_DATA;
    }
}
