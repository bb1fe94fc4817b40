/*
 * The track groups a period exposes, in order.
 */
package loading;

import media.TrackGroupData;

public final class TrackGroupList {
    public final int length;
    private final TrackGroupData[] groups;

    public TrackGroupList(TrackGroupData... groups) {
        this.groups = groups;
        this.length = groups.length;
    }

    public TrackGroupData get(int index) {
        return groups[index];
    }
}
