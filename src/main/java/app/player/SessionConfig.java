/*
 * Settings of one player session, handed to the session's event and writer objects.
 */
package app.player;

public final class SessionConfig {
}
