/*
 * The outcome of a computation that failed; callers only tell it apart from a result, so the
 * exception it is made from is not kept.
 */
package base;

public final class Failure {
    public Failure(Throwable exception) {
    }
}
