/*
 * Thin static wrappers over the platform android.media.metrics builders. Three factories return
 * empty PlaybackMetrics, NetworkEvent and PlaybackStateEvent builders, and every other method
 * passes one value to one setter. No method here builds or keeps a builder, so callers create one,
 * apply values in any order, then call build() themselves. No value is checked or converted, so
 * ranges and sentinel values are left to the platform.
 */
package app.player;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;

/** Static helpers that create and fill the {@code android.media.metrics} builders. */
public abstract class MetricsBuilders {

  /**
   * As in every apply method, the value reaches the setter unchanged and the builder the setter
   * returns is dropped, so the caller keeps using its own reference.
   */
  public static void applyAudioUnderrunCount(PlaybackMetrics.Builder builder, int count) {
    builder.setAudioUnderrunCount(count);
  }

  public static void applyDrmType(PlaybackMetrics.Builder builder, int drmType) {
    builder.setDrmType(drmType);
  }

  public static void applyMediaDurationMillis(PlaybackMetrics.Builder builder, long durationMillis) {
    builder.setMediaDurationMillis(durationMillis);
  }

  public static NetworkEvent.Builder newNetworkEventBuilder() {
    return new NetworkEvent.Builder();
  }

  public static PlaybackMetrics.Builder newPlaybackMetricsBuilder() {
    return new PlaybackMetrics.Builder();
  }

  public static PlaybackStateEvent.Builder newPlaybackStateEventBuilder() {
    return new PlaybackStateEvent.Builder();
  }

  public static void applyNetworkBytesRead(PlaybackMetrics.Builder builder, long bytesRead) {
    builder.setNetworkBytesRead(bytesRead);
  }

  public static void applyNetworkTransferDurationMillis(
      PlaybackMetrics.Builder builder, long transferDurationMillis) {
    builder.setNetworkTransferDurationMillis(transferDurationMillis);
  }

  public static void applyPlaybackType(PlaybackMetrics.Builder builder, int playbackType) {
    builder.setPlaybackType(playbackType);
  }

  public static void applyStreamSource(PlaybackMetrics.Builder builder, int streamSource) {
    builder.setStreamSource(streamSource);
  }

  public static void applyStreamType(PlaybackMetrics.Builder builder, int streamType) {
    builder.setStreamType(streamType);
  }

  /**
   * The three track methods need a TrackChangeEvent.Builder that the caller creates, since no
   * factory for that builder is offered here.
   */
  public static void applyTrackChannelCount(TrackChangeEvent.Builder builder, int channelCount) {
    builder.setChannelCount(channelCount);
  }

  public static void applyTrackHeight(TrackChangeEvent.Builder builder, int height) {
    builder.setHeight(height);
  }

  public static void applyTrackWidth(TrackChangeEvent.Builder builder, int width) {
    builder.setWidth(width);
  }

  public static void applyVideoFramesDropped(PlaybackMetrics.Builder builder, int framesDropped) {
    builder.setVideoFramesDropped(framesDropped);
  }

  public static void applyVideoFramesPlayed(PlaybackMetrics.Builder builder, int framesPlayed) {
    builder.setVideoFramesPlayed(framesPlayed);
  }

  /**
   * Unlike the apply methods, this and withPlayerVersion return the setter's builder so calls can
   * be chained; both strings are fixed literals in this class.
   */
  public static PlaybackMetrics.Builder withPlayerName(PlaybackMetrics.Builder builder) {
    return builder.setPlayerName("AndroidXMedia3");
  }

  public static PlaybackMetrics.Builder withPlayerVersion(PlaybackMetrics.Builder builder) {
    return builder.setPlayerVersion("1.4.1");
  }
}
