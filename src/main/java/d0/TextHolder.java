/*
 * A holder of one text, set after the holder is created.
 */
package d0;

public final class TextHolder {
    public String text;

    public void setText(String text) {
        this.text = text;
    }
}
