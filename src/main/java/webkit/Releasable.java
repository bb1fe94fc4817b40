/*
 * Gives up the hold on the instance of an id.
 */
package webkit;

public interface Releasable {
    void release(Long id);
}
