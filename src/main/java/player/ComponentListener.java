/*
 * Hears the player's renderers on behalf of the player that owns it.
 */
package player;

public final class ComponentListener implements video.VideoListener {
    public final PlayerImpl owner;

    public ComponentListener(PlayerImpl owner) {
        this.owner = owner;
    }
}
