/*
 * Identifier of an event, trace or replay: a UUID written as 32 hex digits. EMPTY_ID is the
 * empty id.
 */
package io.sentry.protocol;

import java.util.UUID;

public final class SentryId {
    public static final SentryId EMPTY_ID = new SentryId(new UUID(0, 0));

    private final UUID uuid;

    public SentryId() {
        this(UUID.randomUUID());
    }

    public SentryId(UUID uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        return uuid.toString().replace("-", "");
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SentryId id && uuid.equals(id.uuid);
    }

    @Override
    public int hashCode() {
        return uuid.hashCode();
    }
}
