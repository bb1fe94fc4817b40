/*
 * The pair base.Pair under the name that some callers use.
 */
package tuples;

public class Pair extends base.Pair {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}
