/*
 * Hears the load, format and DRM events of media sources, each for a window index and a period
 * id (null when the event concerns no period).
 */
package w0;

import java.io.IOException;

public interface n0_2 {
    /** A DRM session was acquired, in the given state. */
    void i(int windowIndex, h0_2 periodId, int state);

    /** DRM keys were loaded. */
    void j(int windowIndex, h0_2 periodId);

    /** DRM keys were restored. */
    void m(int windowIndex, h0_2 periodId);

    /** DRM keys were removed. */
    void n(int windowIndex, h0_2 periodId);

    /** A load started. */
    void q(int windowIndex, h0_2 periodId, y_2 loadEvent, d0_2 mediaLoad);

    /** A load failed; canceled tells whether it was given up. */
    void h(int windowIndex, h0_2 periodId, y_2 loadEvent, d0_2 mediaLoad, IOException error,
            boolean canceled);

    /** A load completed. */
    void C(int windowIndex, h0_2 periodId, y_2 loadEvent, d0_2 mediaLoad);

    /** The downstream format changed. */
    void k(int windowIndex, h0_2 periodId, d0_2 mediaLoad);

    /** Data was discarded upstream. */
    void t(int windowIndex, h0_2 periodId, d0_2 mediaLoad);

    /** A load was canceled. */
    void K(int windowIndex, h0_2 periodId, y_2 loadEvent, d0_2 mediaLoad);

    /** The DRM session manager failed. */
    void H(int windowIndex, h0_2 periodId, Exception error);

    /** A DRM session was released. */
    void O(int windowIndex, h0_2 periodId);
}
