/*
 * A pair of values handed to a holder; EMPTY is the shared empty pair.
 */
package j3;

public final class ObjectPair {
    public static final ObjectPair EMPTY = new ObjectPair(null, null);

    public final Object first;
    public final Object second;

    public ObjectPair(Object o, Object p) {
        this.first = o;
        this.second = p;
    }
}
