/*
 * Records a crash for later inspection: the thread name and the trimmed stack trace replace
 * last_crash.txt in the app's files directory, and the exception then goes on unchanged.
 */
package app.plugins;

import android.content.Context;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;

import files.FileWriting;

import text.Strings;

// Saves the crash trace to a file, then passes the exception on to the previous handler.
public final class CrashLogHandler implements Thread.UncaughtExceptionHandler {
	public final Context context;
	public final Thread.UncaughtExceptionHandler previousHandler;

	public CrashLogHandler(Context context, Thread.UncaughtExceptionHandler previousHandler) {
		this.context = context;
		this.previousHandler = previousHandler;
	}

	@Override
	public void uncaughtException(Thread thread, Throwable e) {
		// Any failure while formatting or writing is swallowed, so the exception always still
		// reaches the previous handler.
		try {
			StringWriter trace = new StringWriter();
			e.printStackTrace(new PrintWriter(trace));
			FileWriting.writeText(
					new File(context.getFilesDir(), "last_crash.txt"),
					"thread " + thread.getName() + "\n" + Strings.trimForLog(trace.toString())
			);
		} catch (Throwable ignored) {
		}
		// When there was no previous handler, the exception is recorded only in the file.
		if (previousHandler != null)
			previousHandler.uncaughtException(thread, e);
	}
}
