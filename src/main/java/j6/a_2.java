/*
 * Session callback that refers back to the holder that made it.
 */
package j6;

import io.sentry.MultiRoleHolder;

public final class a_2 {
    public final MultiRoleHolder owner;

    public a_2(MultiRoleHolder owner) {
        this.owner = owner;
    }
}
