/*
 * Hears the player's analytics events; each callback does nothing unless overridden.
 */
package analytics;

public interface AnalyticsListener {
    /** A decoder was released; video tells a video decoder from an audio one. */
    default void onDecoderReleased(EventTime time, String decoderName, boolean video) {
    }

    default void onVideoCodecError(EventTime time, Exception error) {
    }
}
