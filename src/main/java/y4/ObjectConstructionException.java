/*
 * The type-mismatch exception under the name MultiRoleHolder.r throws.
 */
package y4;

public final class ObjectConstructionException extends serialization.TypeMismatchException {
    public ObjectConstructionException(String message) {
        super(message);
    }
}
