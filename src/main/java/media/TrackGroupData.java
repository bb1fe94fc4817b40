/*
 * A track group as a period exposes it.
 */
package media;

public final class TrackGroupData extends TrackGroup {
    public TrackGroupData(Format... formats) {
        super(formats);
    }
}
