/*
 * Hands out DRM sessions on the playback looper while prepared (prepareCount above zero), and
 * keeps the references that hold them.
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
        return new Session(looper, format);
    }

    /** A DRM session for the samples of one format, run on the given looper. */
    public static final class Session {
        public final Looper looper;
        public final common.Format format;

        Session(Looper looper, common.Format format) {
            this.looper = looper;
            this.format = format;
        }
    }
}
