/*
 * Default settings of a bandwidth meter: initial estimates by network type, the sliding window
 * size, the clock and whether estimates reset when the network type changes.
 */
package meter;

import android.content.Context;

import java.util.HashMap;

public final class MeterBuilder {
    public final Context context;
    public final HashMap values = new HashMap();
    public final int size = 2000;
    public final util.Clock clock = util.DefaultClock.INSTANCE;
    public final boolean enabled = true;

    public MeterBuilder(Context context) {
        this.context = context.getApplicationContext();
    }
}
