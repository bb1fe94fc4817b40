/*
 * The format of a stream whose samples may need a DRM session.
 */
package common;

public final class Format extends media.Format {
    public Format(String mimeType) {
        super(mimeType);
    }
}
