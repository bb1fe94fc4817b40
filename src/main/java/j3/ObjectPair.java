/*
 * A pair of values handed to a holder; EMPTY is the shared empty pair.
 */
package j3;

public final class ObjectPair {
    public static final ObjectPair EMPTY = new ObjectPair(null, null);

    public final Object first;
    public final Object second;

    public ObjectPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
