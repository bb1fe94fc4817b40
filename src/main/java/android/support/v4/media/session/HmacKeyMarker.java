/*
 * Marks the builder constructor that key parsing calls to build an HMAC key.
 */
package android.support.v4.media.session;

public interface HmacKeyMarker {
}
