/*
 * The AES-EAX parameters type, which its parameters serializer is tied to.
 */
package crypto.keys;

public final class AesEaxParameters extends AeadParameters {
}
