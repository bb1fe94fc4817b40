/*
 * Helpers for iterables of unknown kind.
 */
package collections;

import java.util.Collection;

public final class Iterables {
    /** The size of a collection, else 10 as a starting capacity. */
    public static int sizeOrDefault(Iterable values) {
        return values instanceof Collection ? ((Collection) values).size() : 10;
    }
}
