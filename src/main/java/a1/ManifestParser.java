/*
 * Parses what a URI's input holds into a manifest.
 */
package a1;

import java.io.IOException;

public interface ManifestParser {
    Object parse(android.net.Uri uri, i0.ManifestInput source) throws IOException;
}
