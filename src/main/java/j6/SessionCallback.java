/*
 * Session callback that refers back to the holder that made it.
 */
package j6;

import io.sentry.MultiRoleHolder;

public final class SessionCallback {
    public final MultiRoleHolder owner;

    public SessionCallback(MultiRoleHolder owner) {
        this.owner = owner;
    }
}
