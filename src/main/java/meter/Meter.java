/*
 * The process-wide bandwidth meter, made once with a builder's settings.
 */
package meter;

import android.content.Context;

import java.util.HashMap;

public final class Meter {
    /** The shared instance; guarded by the Meter class lock. */
    public static Meter instance;

    public final Context context;
    public final HashMap initialEstimates;
    public final int windowSize;
    public final util.Clock clock;
    public final boolean resetOnNetworkChange;

    public Meter(Context context, HashMap initialEstimates, int windowSize, util.Clock clock,
            boolean resetOnNetworkChange) {
        this.context = context;
        this.initialEstimates = initialEstimates;
        this.windowSize = windowSize;
        this.clock = clock;
        this.resetOnNetworkChange = resetOnNetworkChange;
    }
}
