/*
 * A state listener that keeps the last event code, and whether the flagging event (code 1) came.
 */
package app.player;

public final class PlayerState implements StateListener {
    public boolean flagged;
    public int lastCode;
}
