/*
 * A crash-reporter scope: the data attached to the next events.
 */
package io.sentry;

public interface IScope {
}
