/*
 * The size of the decoded video, as listeners are told of it.
 */
package common;

public final class VideoSize {
}
