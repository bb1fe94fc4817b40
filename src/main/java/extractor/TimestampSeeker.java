/*
 * Searches an input for the position of a target timestamp during a binary-search seek.
 */
package extractor;

import java.io.IOException;

public interface TimestampSeeker {
    SearchResult searchForTimestamp(Input input, long targetTimestamp) throws IOException;

    void onSeekFinished();
}
