/*
 * How a keyset key marks its output; UNKNOWN_PREFIX is refused when a key is made.
 */
package keyset;

public enum PrefixType {
    UNKNOWN_PREFIX,
    TINK,
    LEGACY,
    RAW,
    CRUNCHY
}
