/*
 * JSON object writer of the crash reporter: name writes a member name, value writes any value
 * (null, string, number, boolean, map, collection, array, else its string form).
 */
package io.sentry;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * Wraps Android's JsonWriter and maps Java values onto it recursively: maps become objects,
 * collections and arrays become JSON arrays, and other types fall back to toString. name rethrows
 * I/O failures unchecked, while value catches and logs them.
 */
public final class JsonObjectWriter {
    public final JsonWriter json;

    public JsonObjectWriter(Writer out) {
        this.json = new JsonWriter(out);
    }

    public JsonObjectWriter name(String name) {
        try {
            json.name(name);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    /** A value that fails to write is logged and the writing goes on. */
    public JsonObjectWriter value(ILogger logger, Object value) {
        try {
            write(logger, value);
        } catch (IOException e) {
            // A failure partway through a map or array leaves the tokens already written in place,
            // so the output may be incomplete.
            logger.log(SentryLevel.ERROR, "Failed serializing value.", e);
        }
        return this;
    }

    private void write(ILogger logger, Object value) throws IOException {
        if (value == null) {
            json.nullValue();
        } else if (value instanceof Boolean b) {
            json.value(b);
        } else if (value instanceof Number n) {
            json.value(n);
        } else if (value instanceof Map<?, ?> map) {
            json.beginObject();
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                // String.valueOf turns a null key into the text null, so keys of any type become
                // member names.
                json.name(String.valueOf(entry.getKey()));
                write(logger, entry.getValue());
            }
            json.endObject();
        } else if (value instanceof Collection<?> items) {
            json.beginArray();
            for (Object item : items) {
                write(logger, item);
            }
            json.endArray();
        } else if (value.getClass().isArray()) {
            json.beginArray();
            for (int index = 0; index < Array.getLength(value); index++) {
                write(logger, Array.get(value, index));
            }
            json.endArray();
        } else {
            json.value(value.toString());
        }
    }
}
