/*
 * Facts about the device the app runs on; a is true on an emulator.
 */
package io.sentry.util;

import android.os.Build;

public final class f_2 {
    public static final boolean a = Build.FINGERPRINT.startsWith("generic")
            || Build.FINGERPRINT.contains("emulator") || Build.HARDWARE.contains("ranchu")
            || Build.HARDWARE.contains("goldfish");

    private f_2() {
    }
}
