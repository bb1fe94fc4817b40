/*
 * Hears the events that a MultiRoleHolder (kind 3) posts to its handler.
 */
package k0;

public interface f0_2 {
    void onEvent(i_2 event);
}
