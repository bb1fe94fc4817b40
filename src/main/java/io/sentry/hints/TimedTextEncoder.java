/*
 * Encodes a timed payload (a list of texts shown for durationUs) into bytes that read back with
 * DataInputStream: the duration as a long, the count as an int, then each text in modified UTF-8.
 */
package io.sentry.hints;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.List;

public final class TimedTextEncoder {
    private TimedTextEncoder() {
    }

    public static byte[] encode(long durationUs, List<?> payload) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeLong(durationUs);
            out.writeInt(payload.size());
            for (Object item : payload) {
                out.writeUTF(String.valueOf(item));
            }
        } catch (IOException e) {
            // A byte array stream does not fail.
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }
}
