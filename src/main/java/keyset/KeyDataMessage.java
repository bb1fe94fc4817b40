/*
 * A key's type URL and its key material.
 */
package keyset;

import com.google.crypto.tink.shaded.protobuf.ImmutableByteString;

public final class KeyDataMessage {
    public final String typeUrl;
    public final ImmutableByteString value;

    public KeyDataMessage(String typeUrl, ImmutableByteString value) {
        this.typeUrl = typeUrl;
        this.value = value;
    }
}
