/*
 * Settings of view-tree walks: SKIP_GONE in flags leaves gone views and their children out.
 */
package views;

public final class ViewSupport {
    public static final int SKIP_GONE = 1;
    public static int flags = SKIP_GONE;
}
