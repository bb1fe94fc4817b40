/*
 * Growth rule for array-backed builders.
 */
package source;

public final class Sizes {
    private Sizes() {
    }

    /**
     * A new length of at least minSize: one and a half times the old length plus one, or minSize
     * when that is larger; Integer.MAX_VALUE when it overflows.
     */
    public static int grow(int oldLength, int minSize) {
        if (minSize < 0) {
            throw new IllegalArgumentException("cannot store more than MAX_VALUE elements");
        }
        int length = oldLength + (oldLength >> 1) + 1;
        if (length < minSize) {
            length = minSize;
        }
        return length < 0 ? Integer.MAX_VALUE : length;
    }
}
