/*
 * A period of a timeline, filled in by the timeline on request.
 */
package common;

public final class Period {
    /** Where the period starts within its window. */
    public long positionInWindowUs;
}
