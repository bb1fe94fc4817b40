/*
 * Describes reflected members for messages.
 */
package reflection;

import java.lang.reflect.Constructor;

public final class ReflectionHelper {
    /** "pkg.Outer$Inner#Inner(int, java.lang.String)". */
    public static String describe(Constructor<?> constructor) {
        // After '#', the simple class name is written in the place of a source constructor name,
        // because Constructor.getName would repeat the full binary name.
        StringBuilder sb = new StringBuilder(constructor.getDeclaringClass().getName()).append('#')
                .append(constructor.getDeclaringClass().getSimpleName()).append('(');
        Class<?>[] types = constructor.getParameterTypes();
        for (int i = 0; i < types.length; i++) {
            // The separator precedes every type but the first, so no parameters give "()"; array
            // types print in JVM form, such as "[I".
            sb.append(i > 0 ? ", " : "").append(types[i].getName());
        }
        return sb.append(')').toString();
    }
}
