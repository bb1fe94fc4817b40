/*
 * Base type of the keys for authenticated encryption with associated data.
 */
package crypto.keys;

public abstract class AeadKey {
}
