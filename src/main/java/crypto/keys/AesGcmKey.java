/*
 * The AES-GCM key type, which its key serializer is tied to.
 */
package crypto.keys;

public final class AesGcmKey extends AeadKey {
}
