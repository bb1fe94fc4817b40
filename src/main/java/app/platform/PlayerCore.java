/*
 * The player's core, whose current value changes as it plays.
 */
package app.platform;

public final class PlayerCore {
    public volatile Object current;
}
