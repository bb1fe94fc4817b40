/*
 * The packet reader of one PSI pid, which passes each table section to its section reader.
 */
package i2;

public final class d0_2 {
    public final c0_2 reader;

    public d0_2(c0_2 reader) {
        this.reader = reader;
    }
}
