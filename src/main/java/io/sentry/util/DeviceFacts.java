/*
 * Facts about the device the app runs on; IS_EMULATOR is true on an emulator.
 */
package io.sentry.util;

import android.os.Build;

public final class DeviceFacts {
    public static final boolean IS_EMULATOR = Build.FINGERPRINT.startsWith("generic")
            || Build.FINGERPRINT.contains("emulator") || Build.HARDWARE.contains("ranchu")
            || Build.HARDWARE.contains("goldfish");

    private DeviceFacts() {
    }
}
