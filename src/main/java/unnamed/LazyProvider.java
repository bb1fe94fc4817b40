/*
 * Builds shared values on request: each constant is one instance whose index picks in invoke what
 * to return, from the Wakelock message codec and a window-layout adapter to schedulers, a Paint, a
 * one-pixel bitmap, window classes and fields found by reflection, and a codec-list scan.
 * loadWindowClass, loadWindowField and newScheduler serve several indices and switch on index
 * again. Checked exceptions raised while building reach the caller unchanged through rethrow.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.ObjectHolder;
import android.util.Log;

import androidx.window.extensions.layout.WindowLayoutComponent;

import c7.AbstractLambda;

import io.sentry.android.replay.WindowManagerSpy;
import io.sentry.android.replay.WindowSpy;
import io.sentry.android.replay.RootViewsSpy;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class LazyProvider extends AbstractLambda implements b7.NoArgFunction {

    public static final LazyProvider MESSAGE_CODEC = new LazyProvider(0);
    public static final LazyProvider WINDOW_LAYOUT = new LazyProvider(1);
    public static final LazyProvider SDK_INT_CHECK = new LazyProvider(2);
    public static final LazyProvider MEDIA_UTILS = new LazyProvider(3);
    public static final LazyProvider SENTRY_UTILS = new LazyProvider(4);
    public static final LazyProvider SCHEDULER = new LazyProvider(5);
    public static final LazyProvider REPLAY_CAPTURE = new LazyProvider(6);
    public static final LazyProvider PAINT = new LazyProvider(7);
    public static final LazyProvider BITMAP = new LazyProvider(8);
    public static final LazyProvider VIEWS_FIELD = new LazyProvider(9);
    public static final LazyProvider WINDOW_MANAGER_CLASS = new LazyProvider(10);
    public static final LazyProvider WINDOW_MANAGER_INSTANCE = new LazyProvider(11);
    public static final LazyProvider SCHEDULER_ALT = new LazyProvider(12);
    public static final LazyProvider DECOR_VIEW_CLASS = new LazyProvider(13);
    public static final LazyProvider WINDOW_FIELD = new LazyProvider(14);
    public static final LazyProvider SCHEDULER_SECOND = new LazyProvider(15);
    public static final LazyProvider CODEC_INFO_CHECK = new LazyProvider(16);

    /**
     * Selects the branch in invoke; 16 and any index not listed fall to the codec-list scan in the
     * default branch.
     */
    public final int index;

    public LazyProvider(int index) {
        super(0);
        this.index = index;
    }

    /**
     * Index 10 loads WindowManagerGlobal and every other index (13 in invoke) loads DecorView; a
     * failure is logged and gives null, so users of the result must handle null.
     */
    public final Class loadWindowClass() {
        switch (this.index) {
            case 10:
                try {
                    return Class.forName("android.view.WindowManagerGlobal");
                } catch (Throwable e) {
                    Log.w("WindowManagerSpy", e);
                    return null;
                }
            default:
                try {
                    return Class.forName("com.android.internal.policy.DecorView");
                } catch (Throwable e) {
                    Log.d("WindowSpy", "Unexpected exception loading DecorView on API " + Build.VERSION.SDK_INT, e);
                    return null;
                }
        }
    }

    /**
     * Index 9 reads mViews from the class held by WindowManagerSpy.windowManagerClass and lets
     * NoSuchFieldException escape; other indices (14) read mWindow from the class held by
     * WindowSpy.decorViewClass, log a missing field and return null. Either branch returns null
     * when its class is null.
     */
    public final Field loadWindowField() throws NoSuchFieldException {
        Field result = null;
        switch (this.index) {
            case 9:
                Class windowManagerClass = (Class) WindowManagerSpy.windowManagerClass.getValue();
                if (windowManagerClass != null) {
                    result = windowManagerClass.getDeclaredField("mViews");
                    // setAccessible lets later reads get past Java access checks on this field.
                    result.setAccessible(true);
                }
                return result;
            default:
                Class decorViewClass = (Class) WindowSpy.decorViewClass.getValue();
                if (decorViewClass != null) {
                    try {
                        Field windowField = decorViewClass.getDeclaredField("mWindow");
                        windowField.setAccessible(true);
                        return windowField;
                    } catch (NoSuchFieldException e) {
                        Log.d("WindowSpy", "Unexpected exception retrieving " + decorViewClass + "#mWindow on API " + Build.VERSION.SDK_INT, e);
                    }
                }
                return result;
        }
    }

    /**
     * Each index gets its own single-thread scheduled executor built with a different
     * io.sentry.ReplayThreadFactory argument: 2 for index 5, 3 for 12 and 4 for anything else (15).
     */
    public final ScheduledExecutorService newScheduler() {
        switch (this.index) {
            case 5:
                return Executors.newSingleThreadScheduledExecutor(new io.sentry.ReplayThreadFactory(2));
            case 12:
                return Executors.newSingleThreadScheduledExecutor(new io.sentry.ReplayThreadFactory(3));
            default:
                return Executors.newSingleThreadScheduledExecutor(new io.sentry.ReplayThreadFactory(4));
        }
    }

    @Override
    public final Object invoke() {
        try {
            return this.buildValue();
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    private final Object buildValue() throws Exception {
        Object result = null;
        switch (this.index) {
            case 0:
                return new WakelockMessageCodec();
            case 1:
                try {
                    ClassLoader loader = w2.WindowLibraryAnchor.class.getClassLoader();
                    w2.WindowLayoutComponentProvider componentProvider = (loader != null ? new w2.WindowLayoutComponentProvider(loader, new ObjectHolder(loader)) : null);
                    if (componentProvider == null) return null;
                    WindowLayoutComponent component = componentProvider.getWindowLayoutComponent();
                    if (component == null) return null;
                    c7.Intrinsics.requireExpressionNotNull(loader, "loader");
                    int apiLevel = t2.WindowExtensionsVersion.safeVendorApiLevel();
                    // Any failure in this branch, or a null loader, extension or component, yields
                    // null; from t2.WindowExtensionsVersion.safeVendorApiLevel(), 2 or more picks
                    // y2.WindowLayoutAdapterApi2, exactly 1 picks y2.WindowLayoutAdapterApi1, and
                    // anything lower picks y2.WindowLayoutAdapter.
                    return apiLevel >= 2 ? new y2.WindowLayoutAdapterApi2(component) : (apiLevel == 1 ? new y2.WindowLayoutAdapterApi1(component, new ObjectHolder(loader)) : new y2.WindowLayoutAdapter());
                } catch (Throwable e) {
                    w2.WindowLibrarySingleton instance = w2.WindowLibrarySingleton.INSTANCE;
                    return null;
                }
            case 2:
                // Returns a boxed Integer: 33554432 on API 23 and later, 0 before.
                return Build.VERSION.SDK_INT >= 23 ? 33554432 : 0;
            case 3:
                return new k7.MediaUtils();
            case 4:
                return new io.sentry.util.SentryRandom();
            case 5:
                return newScheduler();
            case 6: {
                RootViewsSpy capture = new RootViewsSpy();
                Handler handler = new Handler(Looper.getMainLooper());
                // The capture is returned at once, while the task posted with it runs later on the
                // main thread at the head of its queue, so callers can hold capture before that
                // task has run.
                handler.postAtFrontOfQueue(new c.RootViewsWatcherInstaller(27, capture));
                return capture;
            }
            case 7:
                return new Paint();
            case 8: {
                // One pixel in RGB_565, which stores two bytes per pixel.
                Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565);
                c7.Intrinsics.requireExpressionNotNull(bitmap, "createBitmap(\n          ….Config.RGB_565\n        )");
                return bitmap;
            }
            case 9:
                return loadWindowField();
            case 10:
                return loadWindowClass();
            case 11: {
                Class resolved = (Class) WindowManagerSpy.windowManagerClass.getValue();
                if (resolved != null) {
                    // getInstance is called as a static method, so invoke gets null as the
                    // receiver; the result stays null when WindowManagerSpy.windowManagerClass
                    // holds no class.
                    Method method = resolved.getMethod("getInstance");
                    if (method != null) {
                        result = method.invoke(null);
                    }
                }
                return result;
            }
            case 12:
                return newScheduler();
            case 13:
                return loadWindowClass();
            case 14:
                return loadWindowField();
            case 15:
                return newScheduler();
            default: {
                // Kind 0 is MediaCodecList.REGULAR_CODECS. The loop stops at the first codec whose
                // name satisfies k7.TextComparisons.startsWith(name, "c2.exynos", false) and
                // returns TRUE; no such codec, or an empty list, gives FALSE.
                MediaCodecInfo[] infos = (new MediaCodecList(MediaCodecList.REGULAR_CODECS)).getCodecInfos();
                c7.Intrinsics.requireExpressionNotNull(infos, "MediaCodecList(MediaCode…)\n            .codecInfos");
                boolean found = false;
                for (MediaCodecInfo info : infos) {
                    String name = info.getName();
                    c7.Intrinsics.requireExpressionNotNull(name, "it.name");
                    if (k7.TextComparisons.startsWith(name, "c2.exynos", false)) {
                        found = true;
                        break;
                    }
                }
                return Boolean.valueOf(found);
            }
        }
    }

    /**
     * The erased cast throws thrown as it is, checked or not, with no throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
