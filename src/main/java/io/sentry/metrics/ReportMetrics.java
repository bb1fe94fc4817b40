/*
 * Holder of the metrics collected for one report.
 */
package io.sentry.metrics;

public final class ReportMetrics {
}
