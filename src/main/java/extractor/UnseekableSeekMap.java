/*
 * A seek map for a stream that can only be played from its start.
 */
package extractor;

public final class UnseekableSeekMap implements SeekMap {
    private final long durationUs;

    public UnseekableSeekMap(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public boolean isSeekable() {
        return false;
    }
}
