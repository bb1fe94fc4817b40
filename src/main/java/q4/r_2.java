/*
 * Argument checks.
 */
package q4;

public final class r_2 {
    private r_2() {
    }

    /** Answers value, or throws IllegalArgumentException with the message when it is null. */
    public static <T> T E(T value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }
}
