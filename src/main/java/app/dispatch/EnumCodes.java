/*
 * The candidate codes of the name tables: a table of n entries uses the codes 1 to n, and the
 * reverse lookups in unnamed.Helpers walk them in order.
 */
package app.dispatch;

public final class EnumCodes {
    /** The codes 1 to count, in order. */
    public static int[] codesUpTo(int count) {
        int[] codes = new int[count];
        for (int i = 0; i < count; i++) {
            codes[i] = i + 1;
        }
        return codes;
    }
}
