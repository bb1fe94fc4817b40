/*
 * A cache that keeps at most the given number of entries, dropping the least recently used.
 */
package compat;

import android.util.LruCache;

public final class SizedCache extends LruCache<Object, Object> {
    public SizedCache(int maxSize) {
        super(maxSize);
    }
}
