/*
 * Receives an integration to run.
 */
package io.sentry;

public interface l_2 {
    void z(y0_2 integration);
}
