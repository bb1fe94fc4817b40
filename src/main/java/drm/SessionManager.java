/*
 * Hands out DRM sessions; it counts as prepared while prepareCount is above zero, and keeps the
 * references that hold its sessions.
 */
package drm;

import android.os.Looper;

import java.util.HashSet;

public final class SessionManager {
    public int prepareCount;
    public Looper playbackLooper;
    public final HashSet<SessionReference> sessionReferences = new HashSet<>();

    public Session acquireSession(Looper looper, Object eventDispatcher, common.Format format,
            boolean placeholder) {
        return new Session();
    }

    /** A DRM session for the samples of one format. */
    public static final class Session {
    }
}
