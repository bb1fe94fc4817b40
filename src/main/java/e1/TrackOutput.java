/*
 * A track output: sampleData takes sample bytes, writeMetadata ends the sample they make.
 */
package e1;

public interface TrackOutput {
    /** Takes length bytes from data; part tells which part of the sample they are (0: main). */
    void sampleData(int length, int part, g0.ParsableByteArray data);

    void writeMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);

    default void writeData(int length, g0.ParsableByteArray data) {
        sampleData(length, 0, data);
    }
}
