/*
 * Stand-in for the WebView provider's boundary interface that converts between platform webkit
 * objects and the provider's own, which can't be had here.
 */
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

public interface WebkitToCompatConverterBoundaryInterface {
    /** Platform error to the provider's object. */
    InvocationHandler convertWebResourceError(Object webResourceError);

    /** The provider's object back to a platform error. */
    Object convertWebResourceError(InvocationHandler webResourceError);
}
