/*
 * Formats of one piece of content offered in several versions; length is their count.
 */
package media;

public class TrackGroup {
    public final int length;

    public TrackGroup(Format... formats) {
        this.length = formats.length;
    }
}
