/*
 * The array-backed FixedList that FixedList.wrap makes.
 */
package collect;

public final class ArrayFixedList<E> extends FixedList<E> {
    ArrayFixedList(Object[] items, int size) {
        super(items, size);
    }
}
