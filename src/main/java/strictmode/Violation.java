/*
 * A breach of the fragment strict-mode rules.
 */
package strictmode;

public class Violation extends RuntimeException {
    public Violation(String message) {
        super(message);
    }
}
