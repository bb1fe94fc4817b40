/*
 * Argument checks.
 */
package q4;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    /** Answers value, or throws IllegalArgumentException with the message when it is null. */
    public static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }
}
