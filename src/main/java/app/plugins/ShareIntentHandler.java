/*
 * Turns incoming SEND and VIEW intents into shared items for the app's channel. Text shares are
 * stored in pendingItems at once, and the channel is told through a "shared" call. VIEW content
 * URIs and shared video or audio streams go to a background task on a single-thread executor. The
 * receiver then calls "take", which returns the stored items once and clears them.
 */
package app.plugins;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;

import channel.MethodCall;
import channel.MethodCallHandler;
import channel.MethodChannel;
import channel.Result;

import collections.Maps;

import com.limboor.limboor.MainActivity;

import compat.IntentCompat;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import runtime.Checks;

import tuples.Pair;

import app.dispatch.TaskRunnable;

public final class ShareIntentHandler implements MethodCallHandler {
	public final Activity activity;
	public final MethodChannel eventSink;
	public final ExecutorService executor = Executors.newSingleThreadExecutor();
	public final Handler mainHandler = new Handler(Looper.getMainLooper());
	public Map pendingItems;

	public ShareIntentHandler(MainActivity activity, MethodChannel eventSink) {
		this.activity = activity;
		this.eventSink = eventSink;
	}

	public void handleIntent(Intent intent) {
		if (intent == null) {
			return;
		}
		String action = intent.getAction();
		if (!Checks.areEqual(action, "android.intent.action.SEND") && !Checks.areEqual(action, "android.intent.action.VIEW")) {
			return;
		}
		// The extra marks an intent as already processed, so passing the same intent in again does
		// nothing.
		if (intent.getBooleanExtra("com.limboor.share_handled", false)) {
			return;
		}
		final boolean isOpen = Checks.areEqual(action, "android.intent.action.VIEW");
		if (isOpen) {
			final Uri data = intent.getData();
			if (data == null)
				return;

			// Only content URIs are accepted for VIEW; other data returns before the intent is
			// marked handled.
			if (!Checks.areEqual(data.getScheme(), "content"))
				return;

			intent.putExtra("com.limboor.share_handled", true);
			executor.execute(new TaskRunnable(this, 19, data));
		} else {
			// SEND intents are marked before any type checks, so shares with a missing or
			// unsupported type are not processed again either.
			intent.putExtra("com.limboor.share_handled", true);
			String type = intent.getType();
			if (type == null)
				return;
			if (type.startsWith("text/")) {
				String text = intent.getStringExtra("android.intent.extra.TEXT");
				if (text == null)
					return;
				// A newer text share overwrites any items that have not been taken yet.
				pendingItems = Maps.mapOf(new Pair("kind", "text"), new Pair("text", text));
				eventSink.invokeMethod("shared", null, null);
			} else if (type.startsWith("video/") || type.startsWith("audio/") || Checks.areEqual(type, "application/x-matroska")) {
				Uri uri;
				// From API 33 the stream is read through the typed helper; older versions read it
				// untyped and keep it only if it is a Uri.
				if (Build.VERSION.SDK_INT >= 33) {
					uri = IntentCompat.getStreamUri(intent);
				} else {
					Parcelable parcelable = intent.getParcelableExtra("android.intent.extra.STREAM");
					uri = parcelable instanceof Uri ? (Uri) parcelable : null;
				}
				if (uri == null)
					return;
				executor.execute(new TaskRunnable(this, 19, uri));
			}
		}
	}

	@Override
	public void onMethodCall(MethodCall call, Result result) {
		Checks.checkNotNullParameter(call, "call");
		if (Checks.areEqual(call.method, "take")) {
			// Replies null when nothing is pending; clearing afterwards delivers each share only
			// once.
			result.success(pendingItems);
			pendingItems = null;
		} else {
			result.notImplemented();
		}
	}
}
