/*
 * Cues shown from startTimeUs until endTimeUs; -9223372036854775807 marks an unset time, and an
 * unset end means the cues stay until replaced.
 */
package cues;

import immutable.ImmutableSequence;

public final class CueEntry {
    public final ImmutableSequence cues;
    public final long startTimeUs;
    public final long endTimeUs;

    public CueEntry(ImmutableSequence cues, long startTimeUs, long endTimeUs) {
        this.cues = cues;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }
}
