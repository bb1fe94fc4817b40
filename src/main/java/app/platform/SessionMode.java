/*
 * How the player shares its session with others.
 */
package app.platform;

public enum SessionMode {
    DEFAULT
}
