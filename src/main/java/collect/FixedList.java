/*
 * A read-only list built once from a filled array.
 */
package collect;

public abstract class FixedList<E> extends immutable.ArraySequence<E> {
    FixedList(Object[] items, int size) {
        super(items, size);
    }

    /** Wraps the first count slots of items without copying them. */
    public static ArrayFixedList wrap(int count, Object[] items) {
        return new ArrayFixedList(items, count);
    }
}
