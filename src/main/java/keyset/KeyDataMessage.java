/*
 * A key's type URL and its key material.
 */
package keyset;

import com.google.crypto.tink.shaded.protobuf.ByteString;

public final class KeyDataMessage {
    public final String typeUrl;
    public final ByteString value;

    public KeyDataMessage(String typeUrl, ByteString value) {
        this.typeUrl = typeUrl;
        this.value = value;
    }
}
