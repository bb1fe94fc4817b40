/*
 * One job of MediaPickerPlugin's executor: runs the block at the given thread priority (10 is the
 * background priority) and answers the call on the main thread, with the block's value, or with
 * its failure through ErrorReportRunnable: I/O and security failures as "media_access" with their
 * message, any other exception as "UNEXPECTED_ERROR".
 */
package app.dispatch;

import android.os.Process;

import app.plugins.ErrorReportRunnable;
import app.plugins.MediaPickerPlugin;

import channel.Result;

import java.io.IOException;

import lambdas.Function0;

public final class DispatchTask implements Runnable {
    public final Function0 block;
    public final MediaPickerPlugin plugin;
    public final Result result;
    public final int threadPriority;

    public DispatchTask(Function0 block, MediaPickerPlugin plugin, Result result, int threadPriority) {
        this.block = block;
        this.plugin = plugin;
        this.result = result;
        this.threadPriority = threadPriority;
    }

    @Override
    public void run() {
        Process.setThreadPriority(threadPriority);
        try {
            Object value = block.invoke();
            plugin.mainHandler.post(() -> result.success(value));
        } catch (Exception e) {
            // invoke may rethrow a checked IOException undeclared.
            boolean accessFailure = e instanceof IOException || e instanceof SecurityException;
            plugin.mainHandler.post(new ErrorReportRunnable(result, e, accessFailure ? 0 : 1));
        }
    }
}
