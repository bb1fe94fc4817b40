/*
 * The AES-EAX key type, which its key serializer is tied to.
 */
package crypto.keys;

public final class AesEaxKey extends AeadKey {
}
