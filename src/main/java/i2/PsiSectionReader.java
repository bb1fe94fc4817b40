/*
 * Reads the complete sections of one PSI table (ISO/IEC 13818-1 2.4.4): init prepares it for a
 * stream, consume takes one section without its CRC.
 */
package i2;

public interface PsiSectionReader {
    void init(g0.TimestampAdjuster adjuster, e1.ExtractorOutput output, TrackIdGenerator idGenerator);

    void consume(g0.ParsableByteArray section);
}
