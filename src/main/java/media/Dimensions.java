/*
 * The surface size the video is drawn at, as listeners are told of it.
 */
package media;

public final class Dimensions {
}
