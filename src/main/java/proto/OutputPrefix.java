/*
 * How a serialized key marks its output, as its key record states it.
 */
package proto;

public enum OutputPrefix {
    UNKNOWN_PREFIX,
    TINK,
    LEGACY,
    RAW,
    CRUNCHY;

    /** The name that error messages show. */
    public String label() {
        return name();
    }
}
