/*
 * Kinds of data the crash reporter sends, by the names client reports use.
 */
package io.sentry;

public enum DataCategory {
    DEFAULT("default"),
    ERROR("error"),
    SESSION("session"),
    ATTACHMENT("attachment"),
    TRANSACTION("transaction"),
    REPLAY("replay");

    private final String category;

    DataCategory(String category) {
        this.category = category;
    }

    public String getCategory() {
        return category;
    }
}
