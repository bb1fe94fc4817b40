/*
 * The boundary-interface cast under the name MultiRoleHolder uses; see BoundaryReflection.
 */
package s7;

import boundary.BoundaryReflection;

import java.lang.reflect.InvocationHandler;

public final class a_2 extends BoundaryReflection {
    public static Object a(Class<?> boundaryInterface, InvocationHandler handler) {
        return cast(boundaryInterface, handler);
    }
}
