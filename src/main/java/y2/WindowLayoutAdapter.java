/*
 * The window-layout adapter for extensions too old to report layouts: it reports none.
 */
package y2;

public class WindowLayoutAdapter {
}
