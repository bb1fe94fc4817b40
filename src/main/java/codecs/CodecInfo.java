/*
 * A platform codec: the MIME type it handles and whether it encodes or decodes.
 */
package codecs;

public final class CodecInfo {
    public final String mimeType;
    public final boolean encoder;

    public CodecInfo(String mimeType, boolean encoder) {
        this.mimeType = mimeType;
        this.encoder = encoder;
    }

    /**
     * Whether this codec can process the format in the given direction (encoding when true): it
     * must work that way and handle the format's MIME type or its alternative.
     */
    public boolean isSupported(media.Format format, boolean encoding) {
        return encoder == encoding && (mimeType.equals(format.mimeType)
                || mimeType.equals(CodecUtil.alternativeMimeType(format)));
    }
}
