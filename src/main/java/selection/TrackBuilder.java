/*
 * Builds the selectable tracks of one track group.
 */
package selection;

public interface TrackBuilder {
    collect.ArrayFixedList buildTracks(int groupIndex, media.TrackGroup group, int[] formatSupport);
}
