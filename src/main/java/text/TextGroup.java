/*
 * The group of cues that a player listener is told of (onTextChanged); no text renderer here fills
 * one, so it holds none.
 */
package text;

public final class TextGroup {
}
