/*
 * Hears of the player's state events.
 */
package app.player;

public interface StateListener {
}
