/*
 * Hears of the video renderer's events.
 */
package video;

public interface VideoListener {
}
