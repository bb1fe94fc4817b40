/*
 * A value made on first use: the initializer runs once, under a lock, and getValue then always
 * answers the same object.
 */
package q6;

import b7.a_2;

public final class f_2 {
    private a_2 initializer;
    private Object value;

    public f_2(a_2 initializer) {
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
