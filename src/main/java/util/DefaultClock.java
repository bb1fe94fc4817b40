/*
 * The clock backed by the platform's SystemClock.
 */
package util;

import android.os.SystemClock;

public final class DefaultClock implements Clock {
    public static final DefaultClock INSTANCE = new DefaultClock();

    @Override
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
