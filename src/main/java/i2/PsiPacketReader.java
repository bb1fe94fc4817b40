/*
 * The packet reader of one PSI pid: it holds the section reader that the pid's table sections go
 * to.
 */
package i2;

public final class PsiPacketReader {
    public final PsiSectionReader reader;

    public PsiPacketReader(PsiSectionReader reader) {
        this.reader = reader;
    }
}
