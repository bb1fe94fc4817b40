/*
 * Reads the program map section (ISO/IEC 13818-1 2.4.4.8) of the program on pid and keeps the
 * stream type of each elementary pid.
 */
package i2;

import android.util.SparseIntArray;

public final class PmtReader implements PsiSectionReader {
    public final TsExtractor extractor;
    public final int pid;
    public final SparseIntArray streamTypes = new SparseIntArray();

    public PmtReader(TsExtractor extractor, int pid) {
        this.extractor = extractor;
        this.pid = pid;
    }

    @Override
    public void init(g0.TimestampAdjuster adjuster, e1.ExtractorOutput output, TrackIdGenerator idGenerator) {
    }

    @Override
    public void consume(g0.ParsableByteArray section) {
        // table_id 2 with the section syntax bit set, else not a program map section.
        if (section.readUnsignedByte() != 2 || (section.readUnsignedByte() & 128) == 0) {
            return;
        }
        // Skip to program_info_length (after length, program number, version and PCR pid).
        section.skipBytes(8);
        section.skipBytes(section.readUnsignedShort() & 0xFFF);
        while (section.readLimit - section.readPosition >= 5) {
            int streamType = section.readUnsignedByte();
            int elementaryPid = section.readUnsignedShort() & 0x1FFF;
            section.skipBytes(section.readUnsignedShort() & 0xFFF);
            streamTypes.put(elementaryPid, streamType);
        }
    }
}
