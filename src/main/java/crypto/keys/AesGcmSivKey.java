/*
 * The AES-GCM-SIV key type, which its key serializer is tied to.
 */
package crypto.keys;

public final class AesGcmSivKey extends AeadKey {
}
