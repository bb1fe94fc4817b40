/*
 * The map type of the metadata key table: a plain HashMap.
 */
package collection;

public final class SmallArrayMap<K, V> extends java.util.HashMap<K, V> {
}
