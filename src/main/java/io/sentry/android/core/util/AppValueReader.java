/*
 * Source of one value about the app, read from its context.
 */
package io.sentry.android.core.util;

import android.content.Context;

public interface AppValueReader {
    /** The value, or null when it can't be read. */
    Object queryAppValue(Context context);

    /** The value already known without a context, or null. */
    Object getKnownValue();
}
