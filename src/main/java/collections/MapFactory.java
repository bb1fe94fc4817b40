/*
 * The map builder collections.Maps under the name that some callers use.
 */
package collections;

import java.util.Map;

public class MapFactory extends Maps {
    public static Map fromPairs(base.Pair... pairs) {
        return mapOf(pairs);
    }
}
