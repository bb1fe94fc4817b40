/*
 * A format as the codec layer describes it.
 */
package codec;

public final class FormatInfo extends media.Format {
    public FormatInfo(String mimeType) {
        super(mimeType);
    }
}
