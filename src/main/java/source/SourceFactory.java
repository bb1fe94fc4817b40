/*
 * Makes media sources for a context, reading their containers with the given extractors.
 */
package source;

import android.content.Context;

public final class SourceFactory {
    public final extractor.Extractors extractors;

    public SourceFactory(Context context, extractor.Extractors extractors) {
        this.extractors = extractors;
    }
}
