/*
 * Envelope serializer: writes the header line as JSON, then for each item a JSON line with its
 * type and length, its payload bytes and a newline.
 */
package io.sentry;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class EnvelopeSerializer {
    /** Envelopes are UTF-8. */
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private final SentryOptions options;

    public EnvelopeSerializer(SentryOptions options) {
        this.options = options;
    }

    /** Writes the envelope to the stream and flushes it; the stream stays open. */
    public void serialize(SentryEnvelope envelope, OutputStream stream) throws IOException {
        Writer writer = new BufferedWriter(new OutputStreamWriter(stream, UTF_8));
        Map<String, Object> header = new LinkedHashMap<>();
        header.put("event_id", envelope.eventId);
        writeLine(writer, header);
        for (SentryEnvelope.Item item : envelope.items) {
            Map<String, Object> itemHeader = new LinkedHashMap<>();
            itemHeader.put("type", item.type);
            itemHeader.put("length", item.payload.length);
            writeLine(writer, itemHeader);
            writer.flush();
            stream.write(item.payload);
            writer.write('\n');
        }
        writer.flush();
    }

    private void writeLine(Writer writer, Map<String, Object> json) throws IOException {
        JsonObjectWriter jsonWriter = new JsonObjectWriter(writer);
        jsonWriter.value(options.getLogger(), json);
        jsonWriter.json.flush();
        writer.write('\n');
    }
}
