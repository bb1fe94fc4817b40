/*
 * Stand-in for the desugaring runtime's concurrent map, which can't be had here: the platform's
 * own concurrent map under that name.
 */
package j$.util.concurrent;

public class ConcurrentHashMap<K, V> extends java.util.concurrent.ConcurrentHashMap<K, V> {
}
