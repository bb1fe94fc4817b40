/*
 * The type-mismatch exception under the name MultiRoleHolder.r throws.
 */
package y4;

public final class q_2 extends serialization.TypeMismatchException {
    public q_2(String message) {
        super(message);
    }
}
