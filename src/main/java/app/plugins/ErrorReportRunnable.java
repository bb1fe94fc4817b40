/*
 * Sends an exception to a channel Result as an error. Case 0 puts the exception's message under
 * media_access with a null first argument. Every other case puts the stack trace string first,
 * with UNEXPECTED_ERROR and a fixed message.
 */
package app.plugins;

import android.util.Log;

import channel.Result;

public final class ErrorReportRunnable implements Runnable {
    public final int caseIndex;
    public final Result result;
    public final Exception error;

    public ErrorReportRunnable(Result result, Exception error, int caseIndex) {
        this.caseIndex = caseIndex;
        this.result = result;
        this.error = error;
    }

    @Override
    public void run() {
        // Case 1 and the default branch are identical, so any index other than 0 behaves the same.
        switch (this.caseIndex) {
            case 0:
                result.error(null, "media_access", error.getMessage());
                return;
            case 1:
                result.error(Log.getStackTraceString(error), "UNEXPECTED_ERROR", "Unexpected error");
                return;
            default:
                result.error(Log.getStackTraceString(error), "UNEXPECTED_ERROR", "Unexpected error");
                return;
        }
    }

}
