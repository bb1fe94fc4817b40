/*
 * Value computed once, on the first getValue, by its builder.
 */
package io.sentry.util;

public final class LazyValue {
    private b7.a_2 builder;
    private Object value;

    public LazyValue(b7.a_2 builder) {
        this.builder = builder;
    }

    public synchronized Object getValue() {
        if (builder != null) {
            value = builder.invoke();
            builder = null;
        }
        return value;
    }
}
