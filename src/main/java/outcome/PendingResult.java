/*
 * A result that arrives later; it completes once, null being a value like any other.
 */
package outcome;

public final class PendingResult extends runtime.CompletionImpl {
}
