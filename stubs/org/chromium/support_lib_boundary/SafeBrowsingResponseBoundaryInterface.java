/*
 * Stand-in for the WebView provider's boundary interface for its SafeBrowsingResponse object, which can't be had
 * here; the app only passes it on.
 */
package org.chromium.support_lib_boundary;

public interface SafeBrowsingResponseBoundaryInterface {
}
