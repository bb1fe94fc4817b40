/*
 * The timeline of a playlist: the periods of its child timelines, one after another.
 */
package player;

import common.Timeline;

public final class PlaylistTimeline extends Timeline {
    public final Timeline[] timelines;

    public PlaylistTimeline(Timeline... timelines) {
        // Both helpers concatenate the children's arrays in the given order; for children with 2
        // and 3 periods, the combined arrays hold 5 entries, and the second child's begin at index
        // 2.
        super(uids(timelines), positions(timelines));
        this.timelines = timelines;
    }

    private static Object[] uids(Timeline[] timelines) {
        java.util.ArrayList<Object> uids = new java.util.ArrayList<>();
        for (Timeline timeline : timelines) {
            uids.addAll(java.util.Arrays.asList(timeline.periodUids));
        }
        return uids.toArray();
    }

    private static long[] positions(Timeline[] timelines) {
        // Positions are copied unchanged, not shifted by the lengths of earlier children.
        return java.util.Arrays.stream(timelines)
                .flatMapToLong(timeline -> java.util.Arrays.stream(timeline.positionsInWindowUs))
                .toArray();
    }
}
