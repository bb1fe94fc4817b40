/*
 * The pair base.Pair under the name that some callers use.
 */
package tuple;

public class KeyValue extends base.Pair {
    public KeyValue(Object first, Object second) {
        super(first, second);
    }
}
