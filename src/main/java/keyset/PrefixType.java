/*
 * How a keyset key marks its output: TINK, a prefix carrying the key id; UNKNOWN_PREFIX is refused
 * when a key is made.
 */
package keyset;

public enum PrefixType {
    UNKNOWN_PREFIX,
    TINK
}
