/*
 * Helpers for lists.
 */
package lists;

import java.util.List;
import java.util.NoSuchElementException;

public final class ListUtils {
    /** The last element; an empty list throws NoSuchElementException. */
    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }
}
