/*
 * A source read from one file or stream from start to end; it learns its seek map, duration and
 * liveness from the extractor, and tells its listener once prepared or when they change.
 */
package source;

public final class ProgressiveSource {
    public final Listener listener;
    /** Stream headers of an internet radio stream, or null. */
    public final Object icyHeaders;
    public final boolean lengthKnown;
    public extractor.SeekMap seekMap;
    public long durationUs = util.Utils.TIME_UNSET;
    public boolean live;
    public int dataType;
    public boolean prepared;

    public ProgressiveSource(Listener listener, Object icyHeaders, boolean lengthKnown) {
        this.listener = listener;
        this.icyHeaders = icyHeaders;
        this.lengthKnown = lengthKnown;
    }

    /** Prepares once the seek map is known. */
    public void maybeFinishPrepare() {
        if (prepared || seekMap == null) {
            return;
        }
        prepared = true;
        listener.onPrepared(this);
    }

    /** Hears of the source. */
    public interface Listener {
        void onSourceInfoRefreshed(long durationUs, boolean seekable, boolean live);

        void onPrepared(ProgressiveSource source);
    }
}
