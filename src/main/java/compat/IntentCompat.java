/*
 * Intent reads that need the typed extras of API 33.
 */
package compat;

import android.content.Intent;
import android.net.Uri;

public final class IntentCompat {
    /** The shared stream (EXTRA_STREAM) when it is a Uri, else null; API 33 and later. */
    public static Uri getStreamUri(Intent intent) {
        return intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
    }
}
