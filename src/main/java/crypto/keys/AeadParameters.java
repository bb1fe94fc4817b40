/*
 * Base type of the settings that describe an authenticated-encryption key.
 */
package crypto.keys;

public abstract class AeadParameters {
}
