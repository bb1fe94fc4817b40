/*
 * The type-mismatch exception that MultiRoleHolder.construct throws.
 */
package y4;

public final class ObjectConstructionException extends serialization.TypeMismatchException {
    public ObjectConstructionException(String message) {
        super(message);
    }
}
