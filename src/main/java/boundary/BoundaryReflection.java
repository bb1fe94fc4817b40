/*
 * Wraps an object handed over by the WebView provider (an InvocationHandler) as a boundary
 * interface, through a dynamic proxy whose calls all go to that handler.
 */
package boundary;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public class BoundaryReflection {
    /** A null handler gives null, as the provider sends null for objects it does not have. */
    public static Object cast(Class<?> boundaryInterface, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return Proxy.newProxyInstance(BoundaryReflection.class.getClassLoader(), new Class<?>[]{boundaryInterface}, handler);
    }
}
