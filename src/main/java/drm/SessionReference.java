/*
 * A sample stream's hold on a DRM session of a manager, until released.
 */
package drm;

public final class SessionReference {
    public final SessionManager manager;
    public final Object eventDispatcher;
    public SessionManager.Session session;
    public boolean released;

    public SessionReference(SessionManager manager, Object eventDispatcher) {
        this.manager = manager;
        this.eventDispatcher = eventDispatcher;
    }
}
