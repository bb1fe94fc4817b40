/*
 * A key's type URL and its key material.
 */
package keyset;

import com.google.crypto.tink.shaded.protobuf.j_2;

public final class KeyDataMessage {
    public final String typeUrl;
    public final j_2 value;

    public KeyDataMessage(String typeUrl, j_2 value) {
        this.typeUrl = typeUrl;
        this.value = value;
    }
}
