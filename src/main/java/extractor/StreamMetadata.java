/*
 * The FLAC stream's STREAMINFO values that frame headers are checked against.
 */
package extractor;

/**
 * Holds the decoded values as given; the constructor does no range check, so a zero or negative
 * size reaches whatever compares frame headers with it unchanged.
 */
public final class StreamMetadata {
    public final int maxBlockSize;
    public final int minFrameSize;
    public final int sampleRate;
    public final int channels;
    public final int bitsPerSample;
    /**
     * Unlike every other field this count is a long, so a total past the int range fits.
     */
    public final long totalSamples;

    public StreamMetadata(int maxBlockSize, int minFrameSize, int sampleRate, int channels,
            int bitsPerSample, long totalSamples) {
        this.maxBlockSize = maxBlockSize;
        this.minFrameSize = minFrameSize;
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.bitsPerSample = bitsPerSample;
        this.totalSamples = totalSamples;
    }
}
