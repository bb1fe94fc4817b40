/*
 * A package (library) the app reports, by name and version; equal when both match.
 */
package io.sentry.protocol;

import java.util.Objects;

public final class SentryPackage {
    public final String name;
    public final String version;

    public SentryPackage(String name, String version) {
        this.name = Objects.requireNonNull(name, "name is required.");
        this.version = Objects.requireNonNull(version, "version is required.");
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SentryPackage pkg && name.equals(pkg.name) && version.equals(pkg.version);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, version);
    }
}
