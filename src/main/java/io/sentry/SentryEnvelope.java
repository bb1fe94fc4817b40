/*
 * What the crash reporter sends in one request: a header naming the event, then items, each a
 * type and a payload.
 */
package io.sentry;

import java.util.List;

public final class SentryEnvelope {
    public final io.sentry.protocol.SentryId eventId;
    public final List<Item> items;

    public SentryEnvelope(io.sentry.protocol.SentryId eventId, List<Item> items) {
        this.eventId = eventId;
        this.items = items;
    }

    public static final class Item {
        public final String type;
        public final byte[] payload;

        public Item(String type, byte[] payload) {
            this.type = type;
            this.payload = payload;
        }
    }
}
