/*
 * The status of a key in a keyset; a key that was never enabled keeps UNKNOWN_STATUS.
 */
package keyset;

public enum KeyStatus {
    UNKNOWN_STATUS,
    ENABLED
}
