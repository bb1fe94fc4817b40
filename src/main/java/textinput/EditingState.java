/*
 * The text of an editing field with its composing region (start and end, -1 when there is none).
 */
package textinput;

public final class EditingState {
    public final String text;
    public final int composingStart;
    public final int composingEnd;

    public EditingState(String text, int composingStart, int composingEnd) {
        this.text = text;
        this.composingStart = composingStart;
        this.composingEnd = composingEnd;
    }
}
