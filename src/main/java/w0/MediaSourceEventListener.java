/*
 * Hears the load, format and DRM events of media sources, each for a window index and a period
 * id (null when the event concerns no period).
 */
package w0;

import java.io.IOException;

public interface MediaSourceEventListener {
    /** A DRM session was acquired, in the given state. */
    void onDrmSessionAcquired(int windowIndex, MediaSourcePeriodId periodId, int state);

    /** DRM keys were loaded. */
    void onDrmKeysLoaded(int windowIndex, MediaSourcePeriodId periodId);

    /** DRM keys were restored. */
    void onDrmKeysRestored(int windowIndex, MediaSourcePeriodId periodId);

    /** DRM keys were removed. */
    void onDrmKeysRemoved(int windowIndex, MediaSourcePeriodId periodId);

    /** A load started. */
    void onLoadStarted(int windowIndex, MediaSourcePeriodId periodId, LoadEventInfo loadEvent, MediaLoadData mediaLoad);

    /** A load failed; canceled tells whether it was given up. */
    void onLoadError(int windowIndex, MediaSourcePeriodId periodId, LoadEventInfo loadEvent, MediaLoadData mediaLoad, IOException error,
            boolean canceled);

    /** A load completed. */
    void onLoadCompleted(int windowIndex, MediaSourcePeriodId periodId, LoadEventInfo loadEvent, MediaLoadData mediaLoad);

    /** The downstream format changed. */
    void onDownstreamFormatChanged(int windowIndex, MediaSourcePeriodId periodId, MediaLoadData mediaLoad);

    /** Data was discarded upstream. */
    void onUpstreamDiscarded(int windowIndex, MediaSourcePeriodId periodId, MediaLoadData mediaLoad);

    /** A load was canceled. */
    void onLoadCanceled(int windowIndex, MediaSourcePeriodId periodId, LoadEventInfo loadEvent, MediaLoadData mediaLoad);

    /** The DRM session manager failed. */
    void onDrmSessionManagerError(int windowIndex, MediaSourcePeriodId periodId, Exception error);

    /** A DRM session was released. */
    void onDrmSessionReleased(int windowIndex, MediaSourcePeriodId periodId);
}
