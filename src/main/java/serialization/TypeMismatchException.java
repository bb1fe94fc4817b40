/*
 * Thrown when an object can't be made or read as the type asked for.
 */
package serialization;

public class TypeMismatchException extends RuntimeException {
    public TypeMismatchException(String message) {
        super(message);
    }
}
