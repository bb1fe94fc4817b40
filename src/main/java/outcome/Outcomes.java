/*
 * Builds the outcome values of computations.
 */
package outcome;

import base.Failure;

public final class Outcomes {
    /** The outcome of a computation that threw. */
    public static Object createFailure(Throwable exception) {
        return new Failure(exception);
    }
}
