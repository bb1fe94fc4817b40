/*
 * Something that completes once with a value.
 */
package runtime;

public interface Completion {
    boolean complete(Object value);
}
