/*
 * Key of one client-report counter: a discard reason with a data category. Equal pairs make
 * equal keys.
 */
package io.sentry.clientreport;

import java.util.Objects;

public final class ClientReportKey {
    public final String reason;
    public final String category;

    public ClientReportKey(String reason, String category) {
        this.reason = reason;
        this.category = category;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClientReportKey key && reason.equals(key.reason) && category.equals(key.category);
    }

    @Override
    public int hashCode() {
        return Objects.hash(reason, category);
    }
}
