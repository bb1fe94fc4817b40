/*
 * Details of the current media item, as listeners are told of them.
 */
package media;

public final class MediaDetails {
}
