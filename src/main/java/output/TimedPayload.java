/*
 * Texts that start at startUs (-9223372036854775807 when unset) and last durationUs.
 */
package output;

import java.util.List;

public final class TimedPayload {
    public final List<?> payload;
    public final long startUs;
    public final long durationUs;

    public TimedPayload(List<?> payload, long startUs, long durationUs) {
        this.payload = payload;
        this.startUs = startUs;
        this.durationUs = durationUs;
    }
}
