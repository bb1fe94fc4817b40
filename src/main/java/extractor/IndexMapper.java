/*
 * Maps a time in microseconds to a sample index.
 */
package extractor;

public interface IndexMapper {
    long toSampleIndex(long timeUs);
}
