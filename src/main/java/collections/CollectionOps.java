/*
 * Operations that build new collections from existing ones.
 */
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CollectionOps {
    /** A new list of the collection's elements followed by the others. */
    public static List plus(Collection collection, Iterable others) {
        List result = new ArrayList(collection);
        for (Object element : others) {
            result.add(element);
        }
        return result;
    }
}
