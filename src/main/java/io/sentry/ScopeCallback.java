/*
 * An action run on a scope.
 */
package io.sentry;

public interface ScopeCallback {
    void run(IScope scope);
}
