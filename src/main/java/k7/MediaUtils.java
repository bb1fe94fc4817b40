/*
 * The media utility holder that LazyProvider.MEDIA_UTILS builds once; callers only hold it.
 */
package k7;

public final class MediaUtils {
}
