/*
 * The playback device, as listeners are told of it.
 */
package media;

public final class Device {
}
