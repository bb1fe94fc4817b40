/*
 * A timestamp seeker: searchForTimestamp searches the input for the target, onSeekFinished resets
 * it when the seek ends.
 */
package e1;

import java.io.IOException;

public interface TimestampSearcher {
    TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetTimestamp) throws IOException;

    void onSeekFinished();
}
