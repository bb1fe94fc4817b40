/*
 * Hands out a value on each call.
 */
package base;

public interface Supplier {
    Object get();
}
