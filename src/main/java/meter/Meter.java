/*
 * The process-wide bandwidth meter, made once from a builder's settings.
 */
package meter;

import android.content.Context;

import java.util.HashMap;

public final class Meter {
    /** The shared instance; guarded by the Meter class lock. */
    public static Meter instance;

    public Meter(Context context, HashMap initialEstimates, int windowSize, util.Clock clock,
            boolean resetOnNetworkChange) {
    }
}
