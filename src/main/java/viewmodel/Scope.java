/*
 * A scope that is active until it ends.
 */
package viewmodel;

public interface Scope {
    boolean isActive();
}
