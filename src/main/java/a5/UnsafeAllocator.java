/*
 * Allocates instances of classes without running a constructor, through the JVM's Unsafe.
 */
package a5;

import java.lang.reflect.Field;

public final class UnsafeAllocator {
    public static final UnsafeAllocator INSTANCE = new UnsafeAllocator();

    public Object newInstance(Class<?> type) throws Exception {
        Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
        Field field = unsafeClass.getDeclaredField("theUnsafe");
        field.setAccessible(true);
        return unsafeClass.getMethod("allocateInstance", Class.class).invoke(field.get(null), type);
    }
}
