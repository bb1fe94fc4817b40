/*
 * Receives an integration to run.
 */
package io.sentry;

public interface IntegrationHandler {
    void handleIntegration(Integration integration);
}
