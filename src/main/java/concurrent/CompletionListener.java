/*
 * Told when a piece of work completes, with its result.
 */
package concurrent;

public interface CompletionListener extends ResultCallback {
}
