/*
 * Describes one load of a media source; listeners get it as it came.
 */
package w0;

public final class LoadEventInfo {
}
