/*
 * Receives values that a container drops (a replaced index entry), so their resources can be freed.
 */
package cleanup;

public interface ValueDisposer extends util.Consumer {
}
