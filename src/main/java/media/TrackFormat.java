/*
 * The format of one track; offsetUs is what sample times add to, Long.MAX_VALUE while unset.
 */
package media;

public class TrackFormat extends Format {
    public long offsetUs = Long.MAX_VALUE;

    public TrackFormat(String mimeType) {
        super(mimeType);
    }
}
