/*
 * Immutable holder for one nullable Boolean that WakelockMessageCodec writes under tag 129 and
 * reads back, with equality, hashing and text all based on that single field.
 */
package unnamed;

public final class ToggleMessage {

    public final Boolean enable;

    public ToggleMessage(Boolean enable) {
        this.enable = enable;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ToggleMessage)) {
            return false;
        }
        if (this == o) {
            return true;
        }
        // Both sides pass through the same c7.Intrinsics.listOf call as hashCode, so equal objects
        // hash alike, and a null o already returned false above.
        return u3.ObjectChecks.equal(c7.Intrinsics.listOf(this.enable), c7.Intrinsics.listOf(((ToggleMessage) o).enable));
    }

    @Override
    public final int hashCode() {
        return c7.Intrinsics.listOf(this.enable).hashCode();
    }

    @Override
    public final String toString() {
        return "ToggleMessage(enable=" + this.enable + ")";
    }
}
