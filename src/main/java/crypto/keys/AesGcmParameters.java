/*
 * The AES-GCM parameters type, which its parameters serializer is tied to.
 */
package crypto.keys;

public final class AesGcmParameters extends AeadParameters {
}
