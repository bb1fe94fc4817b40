/*
 * Holds one value that may change; readers get the value current when they ask.
 */
package util;

public final class ValueHolder {
    public volatile Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
