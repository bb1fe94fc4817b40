/*
 * Encodes key type URLs for the serialization objects.
 */
package serialization;

import java.nio.charset.StandardCharsets;

import util.Bytes;

public final class TypeUrls {
    private TypeUrls() {
    }

    /** The URL's ASCII bytes; a character outside printable ASCII (blank included) is refused. */
    public static Bytes toBytes(String typeUrl) {
        for (int i = 0; i < typeUrl.length(); i++) {
            char c = typeUrl.charAt(i);
            if (c < '!' || c > '~') {
                throw new IllegalArgumentException("Not a printable ASCII character: " + c);
            }
        }
        return Bytes.copyFrom(typeUrl.getBytes(StandardCharsets.US_ASCII));
    }
}
