/*
 * A holder of one text, set after the holder is created.
 */
package d0;

public final class r_2 {
    public String text;

    public void e(String text) {
        this.text = text;
    }
}
