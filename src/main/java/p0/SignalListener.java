/*
 * A signal without details; MultiRoleHolder answers it by doing nothing.
 */
package p0;

public interface SignalListener {
    void onSignal();
}
