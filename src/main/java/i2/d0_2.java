/*
 * The packet reader of one PSI pid: it holds the section reader that the pid's table sections go to.
 */
package i2;

public final class d0_2 {
    public final c0_2 reader;

    public d0_2(c0_2 reader) {
        this.reader = reader;
    }
}
