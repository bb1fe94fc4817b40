/*
 * The commands the player currently accepts, as listeners are told of them.
 */
package media;

public final class Commands {
}
