/*
 * Immutable holder for one nullable Boolean that WakelockMessageCodec writes under tag 130 and
 * reads back, with equality, hashing and text all based on that single field.
 */
package unnamed;

public final class IsEnabledMessage {

    public final Boolean enabled;

    public IsEnabledMessage(Boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object o) {
        // The type check runs first, so a null argument returns false.
        if (!(o instanceof IsEnabledMessage)) {
            return false;
        }
        if (this == o) {
            return true;
        }
        // Both sides go through the same c7.Intrinsics.listOf call that hashCode uses, so equal
        // objects always hash alike.
        return u3.ObjectChecks.equal(c7.Intrinsics.listOf(this.enabled), c7.Intrinsics.listOf(((IsEnabledMessage) o).enabled));
    }

    @Override
    public final int hashCode() {
        return c7.Intrinsics.listOf(this.enabled).hashCode();
    }

    @Override
    public final String toString() {
        return "IsEnabledMessage(enabled=" + this.enabled + ")";
    }
}
