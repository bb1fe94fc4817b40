/*
 * Describes a media format by its MIME type.
 */
package media;

public class Format {
    public final String mimeType;

    public Format(String mimeType) {
        this.mimeType = mimeType;
    }
}
