/*
 * A transport stream extractor's pid table: readersByPid maps each pid to its packet reader,
 * pmtReaderCount counts the program map readers registered, and mode 2 means every program is
 * read, so the program association reader on pid 0 stays after the first table.
 */
package i2;

import android.util.SparseArray;

public final class TsExtractor {
    public final int mode;
    public final SparseArray<PsiPacketReader> readersByPid = new SparseArray<>();
    public int pmtReaderCount;

    public TsExtractor(int mode) {
        this.mode = mode;
        readersByPid.put(0, new PsiPacketReader(new io.sentry.MultiRoleHolder(this)));
    }
}
