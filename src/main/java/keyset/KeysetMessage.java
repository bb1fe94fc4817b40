/*
 * A keyset: its keys in order and the id of its primary key (0 while none is set). It is written
 * only through a KeysetBuilder and the static setters, which the builder's copyOnWrite() guards.
 */
package keyset;

import java.util.ArrayList;
import java.util.List;

public final class KeysetMessage {
    public int primaryKeyId;
    private final List<KeyEntry> keys = new ArrayList<>();

    KeysetMessage copy() {
        KeysetMessage copy = new KeysetMessage();
        copy.primaryKeyId = primaryKeyId;
        copy.keys.addAll(keys);
        return copy;
    }

    public int getKeyCount() {
        return keys.size();
    }

    public KeyEntry getKey(int index) {
        return keys.get(index);
    }

    public List<KeyEntry> getKeyList() {
        return keys;
    }

    public static void setPrimaryKeyId(KeysetMessage keyset, int keyId) {
        keyset.primaryKeyId = keyId;
    }

    public static void addKey(KeysetMessage keyset, KeyEntry key) {
        keyset.keys.add(key);
    }
}
