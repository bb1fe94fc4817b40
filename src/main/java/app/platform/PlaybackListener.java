/*
 * Exposes a settable playback state plus the current position and readiness.
 */
package app.platform;

public interface PlaybackListener {
    media.PlaybackState getDataSource();

    void setState(media.PlaybackState state);

    long position();

    boolean isReady();
}
