/*
 * A part of the player that a supplier hands out.
 */
package app.platform;

public interface PlayerComponent {
}
