/*
 * The shared empty list.
 */
package collections;

import java.util.AbstractList;

public final class EmptyList extends AbstractList {
    /**
     * One shared instance can serve every caller, since the list never holds elements.
     */
    public static final EmptyList INSTANCE = new EmptyList();

    @Override
    public Object get(int index) {
        // Every index is out of range here, 0 included, because size is always zero.
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
