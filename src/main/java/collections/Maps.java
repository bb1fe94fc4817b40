/*
 * Builds a map from pairs, keeping their order; a later pair with the same key wins.
 * collections.MapFactory is this class under another name.
 */
package collections;

import base.Pair;

import java.util.LinkedHashMap;
import java.util.Map;

public class Maps {
    public static Map mapOf(Pair... pairs) {
        Map map = new LinkedHashMap(pairs.length * 2);
        for (Pair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
