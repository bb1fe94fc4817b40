/*
 * Marks the builder constructor that key parsing calls to build AES-CMAC settings.
 */
package android.support.v4.media.session;

public interface AesCmacParamsMarker {
}
