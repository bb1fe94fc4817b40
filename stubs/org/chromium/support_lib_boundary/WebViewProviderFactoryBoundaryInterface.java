/*
 * Stand-in for the WebView provider's boundary interface of its factory, which can't be had here.
 */
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

public interface WebViewProviderFactoryBoundaryInterface {
    InvocationHandler getStatics();

    InvocationHandler getWebkitToCompatConverter();

    String[] getSupportedFeatures();
}
