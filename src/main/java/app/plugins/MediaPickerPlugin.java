/*
 * Serves the media channel. Access checks, resolving, opening, closing and releasing run one at a
 * time on a single background thread, while pickMedia opens the system document picker with a
 * persistable read grant. hasAccess is the shared test that MediaAccessTask calls. openDescriptors
 * holds descriptors opened for reading, keyed by fd number. pendingResult marks the one picker
 * request in flight, so a second one is refused.
 */
package app.plugins;

import android.app.Activity;
import android.content.Intent;
import android.content.UriPermission;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import channel.MethodCall;
import channel.MethodCallHandler;
import channel.Result;

import com.limboor.limboor.MainActivity;

import j$.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.dispatch.DispatchTask;
import app.dispatch.UriInfoLoader;

import lambdas.Function0;

import runtime.Checks;

public final class MediaPickerPlugin implements MethodCallHandler {
	/**
	 * The request code sent with the picker intent, so that its result can be told apart from
	 * other activity requests.
	 */
	public static final int REQUEST_OPEN_MEDIA = 19533;

	public final Activity activity;
	/**
	 * With a single thread, tasks from different calls run in the order they arrive and never
	 * overlap.
	 */
	public final ExecutorService executor = Executors.newSingleThreadExecutor();
	/**
	 * Non-null from the moment the picker launches; while it is set, pickMedia is refused.
	 */
	public Result pendingResult;
	public final Handler mainHandler = new Handler(Looper.getMainLooper());
	public final ConcurrentHashMap<Integer, ParcelFileDescriptor> openDescriptors = new ConcurrentHashMap<>();

	public MediaPickerPlugin(MainActivity activity) {
		this.activity = activity;
	}

	/**
	 * Content-style references pass only with a persisted read grant on the exact URI and a
	 * descriptor that actually opens; file paths pass only as a readable regular file.
	 */
	public static boolean hasAccess(MediaPickerPlugin plugin, String accessRef) {
		Uri uri = Uri.parse(accessRef);
		if (uri.getScheme() != null && !Checks.areEqual(uri.getScheme(), "file")) {
			List<UriPermission> permissions = plugin.activity.getContentResolver().getPersistedUriPermissions();
			Checks.checkNotNullExpressionValue(permissions, "activity.contentResolver.persistedUriPermissions");
			boolean hasReadPermission = false;
			if (!permissions.isEmpty()) {
				for (UriPermission permission : permissions) {
					// The URI must match exactly, so a grant held on a different URI does not
					// count.
					if (Checks.areEqual(permission.getUri(), uri) && permission.isReadPermission()) {
						hasReadPermission = true;
						break;
					}
				}
			}
			if (!hasReadPermission) {
				return false;
			}
			try {
				ParcelFileDescriptor pfd = plugin.activity.getContentResolver().openFileDescriptor(uri, "r");
				if (pfd != null) {
					// The descriptor only serves as a probe and is closed here rather than kept.
					Checks.closeFinally(pfd, null);
				} else {
					return false;
				}
			} catch (Exception e) {
				// Revoked grants or deleted documents show up as exceptions and count as no
				// access.
				return false;
			}
			return true;
		} else {
			File file = new File(uri.getScheme() != null && uri.getPath() != null ? uri.getPath() : accessRef);
			return file.isFile() && file.canRead();
		}
	}

	public void runOnExecutor(Result result, Function0 block) {
		DispatchTask task = new DispatchTask(block, this, result, 10);
		executor.execute(task);
	}

	@Override
	public void onMethodCall(MethodCall call, Result result) {
		Checks.checkNotNullParameter(call, "call");
		String method = call.method;
		if (method != null) {
			switch (method) {
                case "isAccessible":
                    {
                        String accessRef = (String) call.argument("accessRef");
                        runOnExecutor(result, new MediaAccessTask(accessRef, this,0));
                        return;
                    }
				case "resolve":
					{
						String accessRef = (String) call.argument("accessRef");
						runOnExecutor(result, new MediaAccessTask(accessRef, this, 1));
						return;
					}
				case "openRead":
					{
						String accessRef = (String) call.argument("accessRef");
						// Code 3 falls to MediaAccessTask's default branch, which opens the source
						// for reading.
						runOnExecutor(result, new MediaAccessTask(accessRef, this, 3));
						return;
					}
				case "closeRead":
					Integer fd =(Integer) call.argument("fd");
                    runOnExecutor(result, new UriInfoLoader(fd, 3, this));
					return;
				case "release":
					{
						String accessRef = (String) call.argument("accessRef");
						runOnExecutor(result, new MediaAccessTask(accessRef, this, 2));
						return;
					}
				case "pickMedia":
					// Only one picker may be open at a time; a second caller gets a busy error
					// instead of replacing the stored result.
					if (pendingResult != null) {
						result.error(null, "busy", "The picker is already open");
						return;
					}
					Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
					intent.addCategory(Intent.CATEGORY_OPENABLE);
					intent.setType("*/*");
					// Asks for a read grant that can be persisted, which is what hasAccess later
					// looks for among persisted permissions.
					intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
					// Stored before the launch and cleared again if startActivityForResult throws,
					// so a failed launch does not block later picks.
					pendingResult = result;
					try {
						activity.startActivityForResult(intent, REQUEST_OPEN_MEDIA);
					} catch (Exception e) {
						pendingResult = null;
						result.error(null, "no_picker", e.getMessage());
					}
					return;
			}
		}
		// A null method name, or one not matched above, gets notImplemented.
		result.notImplemented();
	}
}
