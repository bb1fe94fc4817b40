/*
 * How an AES-SIV key marks its output: with a prefix carrying the key id (TINK, CRUNCHY) or with
 * none (NO_PREFIX).
 */
package daead;

public enum SivVariant {
    TINK,
    CRUNCHY,
    NO_PREFIX
}
