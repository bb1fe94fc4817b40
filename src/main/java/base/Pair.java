/*
 * Two values held together, as a map entry is built from them. tuples.Pair and tuple.KeyValue are
 * this class under other names.
 */
package base;

public class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
