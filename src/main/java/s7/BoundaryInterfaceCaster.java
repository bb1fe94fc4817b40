/*
 * The boundary-interface cast under the name MultiRoleHolder uses; see BoundaryReflection.
 */
package s7;

import boundary.BoundaryReflection;

import java.lang.reflect.InvocationHandler;

public final class BoundaryInterfaceCaster extends BoundaryReflection {
    public static Object castToSuppLibClass(Class<?> boundaryInterface, InvocationHandler handler) {
        return cast(boundaryInterface, handler);
    }
}
