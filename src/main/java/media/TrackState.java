/*
 * The state of the player's tracks, as listeners are told of it.
 */
package media;

public final class TrackState {
}
