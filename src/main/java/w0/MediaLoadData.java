/*
 * The media a load was for; listeners get it as it came.
 */
package w0;

public final class MediaLoadData {
}
