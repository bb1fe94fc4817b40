/*
 * A value made on first use: the initializer runs once, under a lock, and getValue then always
 * answers the same object.
 */
package q6;

import b7.NoArgFunction;

public final class SynchronizedLazy {
    private NoArgFunction initializer;
    private Object value;

    public SynchronizedLazy(NoArgFunction initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }
}
