/*
 * Answers method-channel calls for the main activity, with one class serving two channels chosen
 * by caseIndex. Index 0 handles "open", which launches an https or market link by trying a fixed
 * store package first and then any app. Every other index handles "setRects", which turns lists of
 * four numbers into system gesture exclusion rectangles on the content view. Unknown method names
 * get notImplemented, and each handled call replies exactly once.
 */
package app.plugins;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import channel.MethodCall;
import channel.MethodCallHandler;
import channel.Result;

import collections.EmptyList;
import collections.Iterables;

import com.limboor.limboor.MainActivity;

import java.util.ArrayList;
import java.util.List;

import runtime.Checks;

import text.StringChecks;

public final class MainActivityChannelHandler implements MethodCallHandler {
    /**
     * Selects the switch branch: 0 opens links, and every other value handles gesture exclusion.
     */
    public final int caseIndex;
    public final MainActivity activity;

    public MainActivityChannelHandler(MainActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public void onMethodCall(MethodCall call, Result result) {
        switch (this.caseIndex) {
            case 0: {
                if (Checks.areEqual(call.method, "open")) {
                    boolean opened = false;
                    String url = (String) call.argument("url");
                    // Null or blank URLs, and any scheme other than https or market, skip the
                    // launch and reply false.
                    if (url != null && !StringChecks.isBlank(url)) {
                        Uri uri = Uri.parse(url);
                        if (Checks.areEqual(uri.getScheme(), "https") || Checks.areEqual(uri.getScheme(), "market")) {
                            // The package-targeted copy below is built from this intent, so it
                            // carries the same data and NEW_TASK flag.
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            boolean started = true;
                            // Prefer the Play Store app, fall back to any handler
                            try {
                                // A copy is launched so the fallback below still has an intent
                                // with no package set.
                                activity.startActivity(new Intent(intent).setPackage("com.android.vending"));
                            } catch (Exception e) {
                                try {
                                    activity.startActivity(intent);
                                } catch (Exception fallbackError) {
                                    // The reply is false only when both launches throw; if either
                                    // starts, it is true.
                                    started = false;
                                }
                            }
                            opened = started;
                        }
                    }
                    result.success(opened);
                } else {
                    result.notImplemented();
                }
                return;
            }
            default: {
                if (Checks.areEqual(call.method, "setRects")) {
                    Object arguments = call.arguments;
                    List rectValues = arguments instanceof List ? (List) arguments : null;
                    // Gesture exclusion needs API 29; on older versions the rectangles are
                    // ignored, but the call still succeeds with null.
                    if (Build.VERSION.SDK_INT >= 29) {
                        // Arguments that are not a list become an empty list, so no rectangles are
                        // passed to the view.
                        Iterable items = rectValues == null ? EmptyList.INSTANCE : rectValues;
                        ArrayList<Rect> rects = new ArrayList<>();
                        // Each item is a [left, top, right, bottom] list
                        for (Object item : items) {
                            List values = item instanceof List ? (List) item : null;
                            ArrayList<Integer> numbers;
                            if (values != null) {
                                numbers = new ArrayList<>(Iterables.sizeOrDefault(values));
                                for (Object value : values) {
                                    Number number = value instanceof Number ? (Number) value : null;
                                    // Non-numeric entries count as 0 and decimals are truncated,
                                    // so [10.7, "x", 50, 60] becomes Rect(10, 0, 50, 60).
                                    numbers.add(number != null ? number.intValue() : 0);
                                }
                            } else {
                                numbers = null;
                            }
                            Rect rect;
                            // Items that are not lists, or that hold a count other than four, are
                            // dropped silently.
                            if (numbers != null && numbers.size() == 4) {
                                rect = new Rect(numbers.get(0), numbers.get(1), numbers.get(2), numbers.get(3));
                            } else {
                                rect = null;
                            }
                            if (rect != null) {
                                rects.add(rect);
                            }
                        }
                        View decorView = activity.getWindow().getDecorView();
                        // When no content view is found, the decor view itself takes the
                        // rectangles.
                        View view = MainActivity.findContentView(decorView);
                        if (view == null) {
                            view = activity.getWindow().getDecorView();
                        }
                        view.setSystemGestureExclusionRects(rects);
                    }
                    result.success(null);
                } else {
                    result.notImplemented();
                }
                return;
            }
        }
    }
}
