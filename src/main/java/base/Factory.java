/*
 * A supplier that stands for a component factory.
 */
package base;

public interface Factory extends Supplier {
}
