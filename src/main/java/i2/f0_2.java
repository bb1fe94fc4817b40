/*
 * Reads the program map section (ISO/IEC 13818-1 2.4.4.8) of the program on pid and keeps the
 * stream type of each elementary pid.
 */
package i2;

import android.util.SparseIntArray;

public final class f0_2 implements c0_2 {
    public final g0_2 extractor;
    public final int pid;
    public final SparseIntArray streamTypes = new SparseIntArray();

    public f0_2(g0_2 extractor, int pid) {
        this.extractor = extractor;
        this.pid = pid;
    }

    @Override
    public void d(g0.z_2 adjuster, e1.ExtractorOutput output, j0_2 idGenerator) {
    }

    @Override
    public void b(g0.u_2 section) {
        // table_id 2 with the section syntax bit set, else not a program map section.
        if (section.v() != 2 || (section.v() & 128) == 0) {
            return;
        }
        // Skip to program_info_length (after length, program number, version and PCR pid).
        section.H(8);
        section.H(section.A() & 0xFFF);
        while (section.c - section.b >= 5) {
            int streamType = section.v();
            int elementaryPid = section.A() & 0x1FFF;
            section.H(section.A() & 0xFFF);
            streamTypes.put(elementaryPid, streamType);
        }
    }
}
