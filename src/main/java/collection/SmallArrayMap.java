/*
 * A map for a few entries, kept in one array list and searched in order.
 */
package collection;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class SmallArrayMap<K, V> extends AbstractMap<K, V> {
    private final ArrayList<Map.Entry<K, V>> entries = new ArrayList<>();

    @Override
    public V put(K key, V value) {
        for (Map.Entry<K, V> entry : entries) {
            if (java.util.Objects.equals(entry.getKey(), key)) {
                return entry.setValue(value);
            }
        }
        entries.add(new AbstractMap.SimpleEntry<>(key, value));
        return null;
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return new AbstractSet<Map.Entry<K, V>>() {
            @Override
            public Iterator<Map.Entry<K, V>> iterator() {
                return entries.iterator();
            }

            @Override
            public int size() {
                return entries.size();
            }
        };
    }
}
