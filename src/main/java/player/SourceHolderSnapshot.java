/*
 * One media source of the playlist, with the timeline it had at the last update.
 */
package player;

public final class SourceHolderSnapshot {
    public common.Timeline timeline;
}
