/*
 * A read-only list over the first size slots of an array, which the caller no longer changes.
 */
package immutable;

public class ArraySequence<E> extends ImmutableSequence<E> {
    public static final ArraySequence EMPTY = new ArraySequence(new Object[0], 0);

    private final Object[] items;
    private final int size;

    public ArraySequence(Object[] items, int size) {
        this.items = items;
        this.size = size;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        java.util.Objects.checkIndex(index, size);
        return (E) items[index];
    }

    @Override
    public int size() {
        return size;
    }
}
