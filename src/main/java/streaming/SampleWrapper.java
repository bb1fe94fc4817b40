/*
 * Loads the samples of one stream variant; its track groups are known once it is prepared.
 */
package streaming;

import loading.TrackGroupList;

public final class SampleWrapper implements loading.Loader {
    public TrackGroupList trackGroups;

    /** Throws IllegalStateException until the track groups are known. */
    public void ensurePrepared() {
        if (trackGroups == null) {
            throw new IllegalStateException("The wrapper is not prepared");
        }
    }
}
