/*
 * Why the crash reporter dropped an item, by the names client reports use.
 */
package io.sentry.clientreport;

public enum DiscardReason {
    QUEUE_OVERFLOW("queue_overflow"),
    NETWORK_ERROR("network_error"),
    RATELIMIT_BACKOFF("ratelimit_backoff"),
    SAMPLE_RATE("sample_rate"),
    BEFORE_SEND("before_send");

    private final String reason;

    DiscardReason(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
