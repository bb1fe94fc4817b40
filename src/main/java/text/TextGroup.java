/*
 * The cues that show together from one presentation time, as a player listener receives them.
 */
package text;

public final class TextGroup {
}
