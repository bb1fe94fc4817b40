/*
 * accept casts owner to a TranscodingOutput and turns the sample's duration and payload into bytes
 * through TimedTextEncoder.encode. It loads those bytes into the muxer's shared scratch reader,
 * writes them, then writes metadata at a computed time. The muxer format must be set before any
 * sample arrives. The SessionConfig constructor stores an owner that fails the cast in accept.
 */
package app.player;

/**
 * Encodes a timed payload and writes it as one sample to a track output; as a listener event it
 * only checks the listener.
 */
public final class SampleWriter implements util.ListenerEvent, util.Consumer {
  public final Object owner;
  public final int trackId;
  public final long offsetUs;
  public final int mode;

  @Override
  public final void accept(Object t) {
    output.TranscodingOutput muxer = (output.TranscodingOutput) owner;
    output.TimedPayload sample = (output.TimedPayload) t;
    checks.StateChecks.checkNotNull(muxer.format);
    byte[] data =
        io.sentry.hints.TimedTextEncoder.encode(sample.durationUs, sample.payload);
    util.ByteArrayReader buffer = muxer.scratch;
    buffer.getClass();
    buffer.reset(data.length, data);
    muxer.delegate.writeData(data.length, buffer);
    // Time rule: when the format offset is Long.MAX_VALUE, the sample start adds to offsetUs;
    // otherwise it adds to the format offset. For example, offsetUs 1000, start 500 and an unset
    // format offset give 1500. An unset start is only allowed with an unset format offset and
    // keeps offsetUs.
    long timeUs = offsetUs;
    // -9223372036854775807L marks an unset start time.
    if (sample.startUs == util.Utils.TIME_UNSET) {
      checks.StateChecks.checkState(muxer.format.offsetUs == Long.MAX_VALUE);
    } else {
      long formatOffsetUs = muxer.format.offsetUs;
      timeUs =
          formatOffsetUs == Long.MAX_VALUE
              ? timeUs + sample.startUs
              : formatOffsetUs + sample.startUs;
    }
    muxer.delegate.writeMetadata(
        timeUs, trackId, data.length, 0, null);
  }

  public SampleWriter(
      int trackId, int mode, long offsetUs, Object owner) {
    this.mode = mode;
    this.owner = owner;
    this.offsetUs = offsetUs;
    this.trackId = trackId;
  }

  @Override
  public final void invoke(Object listener) {
    // Both branches only cast, so a listener that is not a StateListener throws
    // ClassCastException.
    switch (mode) {
      case 0:
        ((StateListener) listener).getClass();
        break;
      default:
        ((StateListener) listener).getClass();
        break;
    }
  }

  public SampleWriter(int trackId, long offsetUs, SessionConfig sessionConfig) {
    mode = 1;
    owner = sessionConfig;
    this.trackId = trackId;
    this.offsetUs = offsetUs;
  }
}
