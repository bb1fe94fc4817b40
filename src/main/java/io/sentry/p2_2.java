/*
 * An action run on a scope.
 */
package io.sentry;

public interface p2_2 {
    void f(t0_2 scope);
}
