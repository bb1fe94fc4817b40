/*
 * What an extractor knows about seeking in its stream: its duration and whether it can seek.
 */
package extractor;

public interface SeekMap {
    /** The duration, or -9223372036854775807 when unknown. */
    long getDurationUs();

    boolean isSeekable();
}
