/*
 * A constant-rate stream's sample rate and sample count.
 */
package extractor;

public final class StreamInfo {
    public final int sampleRate;
    public final long sampleCount;

    public StreamInfo(int sampleRate, long sampleCount) {
        this.sampleRate = sampleRate;
        this.sampleCount = sampleCount;
    }
}
