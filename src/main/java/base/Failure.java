/*
 * The outcome of a computation that failed, holding its exception.
 */
package base;

public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
