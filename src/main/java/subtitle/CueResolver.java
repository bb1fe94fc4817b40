/*
 * Keeps timed cue entries and answers which cues show at a time and where seeks and changes fall.
 */
package subtitle;

import cues.CueEntry;
import immutable.ImmutableSequence;

public interface CueResolver {
    /** Adds an entry; answers whether it is the one showing at timeUs. */
    boolean addSampleAt(CueEntry entry, long timeUs);

    ImmutableSequence getSegmentAt(long timeUs);

    long getAdjustedSeekTimeUs(long timeUs);

    long getPreviousSyncTimeUs(long timeUs);

    void discardUpTo(long timeUs);

    void clear();
}
