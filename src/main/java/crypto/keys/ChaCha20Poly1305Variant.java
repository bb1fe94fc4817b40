/*
 * How a ChaCha20-Poly1305 key marks its output: with a prefix carrying the key id (TINK,
 * CRUNCHY) or with none (NO_PREFIX).
 */
package crypto.keys;

public enum ChaCha20Poly1305Variant {
    TINK,
    CRUNCHY,
    NO_PREFIX
}
