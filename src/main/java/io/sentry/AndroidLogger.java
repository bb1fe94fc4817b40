/*
 * Crash-reporter logger that writes to the Android log under the tag "Sentry".
 */
package io.sentry;

import android.util.Log;

/**
 * Maps each severity to an Android log priority and prints one line per call; the throwable
 * variant appends its stack trace text after a newline.
 */
public final class AndroidLogger implements ILogger {
    static final String TAG = "Sentry";

    @Override
    public void log(SentryLevel level, String message, Object... args) {
        // With no arguments the message prints as is, so a stray % cannot make String.format
        // throw.
        Log.println(priority(level), TAG, args.length == 0 ? message : String.format(message, args));
    }

    @Override
    public void log(SentryLevel level, String message, Throwable throwable) {
        Log.println(priority(level), TAG, message + "\n" + Log.getStackTraceString(throwable));
    }

    private static int priority(SentryLevel level) {
        switch (level) {
            case DEBUG:
                return Log.DEBUG;
            case INFO:
                return Log.INFO;
            case WARNING:
                return Log.WARN;
            case ERROR:
                return Log.ERROR;
            // FATAL lands here, printing at ASSERT.
            default:
                return Log.ASSERT;
        }
    }
}
