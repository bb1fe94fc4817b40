/*
 * A period of a streamed source made of sample wrappers; it is prepared once every wrapper is.
 */
package streaming;

import loading.TrackGroupList;

public final class StreamingPeriod implements loading.Loader {
    public final Callback callback;
    public final SampleWrapper[] wrappers;
    public int pendingPrepareCount;
    public TrackGroupList trackGroups;

    public StreamingPeriod(Callback callback, SampleWrapper... wrappers) {
        this.callback = callback;
        this.wrappers = wrappers;
        this.pendingPrepareCount = wrappers.length;
    }

    /** Told when the period wants to load more, and when it is prepared. */
    public interface Callback extends loading.LoaderCallback {
        void onPrepared(StreamingPeriod period);
    }
}
