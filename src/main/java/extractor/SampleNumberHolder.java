/*
 * Receives the first sample number of a parsed frame header.
 */
package extractor;

public final class SampleNumberHolder {
    public long sampleNumber;
}
