/*
 * One step of a predictive back gesture: how far it has gone (0 to 1) and from which edge.
 */
package activity;

public final class BackEvent {
    public static final int EDGE_LEFT = 0;
    public static final int EDGE_RIGHT = 1;
    public final float progress;
    public final int swipeEdge;

    public BackEvent(float progress, int swipeEdge) {
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }
}
