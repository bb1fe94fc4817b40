/*
 * Replay capture of a whole session; v counts the session captures made.
 */
package io.sentry.android.replay.capture;

public final class p_2 extends f_2 {
    public static volatile int v;

    public p_2() {
        v++;
    }
}
