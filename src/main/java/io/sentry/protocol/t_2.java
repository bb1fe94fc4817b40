/*
 * Identifier of an event, trace or replay: a UUID written as 32 hex digits. p is the empty id.
 */
package io.sentry.protocol;

import java.util.UUID;

public final class t_2 {
    public static final t_2 p = new t_2(new UUID(0, 0));

    private final UUID uuid;

    public t_2() {
        this(UUID.randomUUID());
    }

    public t_2(UUID uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        return uuid.toString().replace("-", "");
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof t_2 id && uuid.equals(id.uuid);
    }

    @Override
    public int hashCode() {
        return uuid.hashCode();
    }
}
