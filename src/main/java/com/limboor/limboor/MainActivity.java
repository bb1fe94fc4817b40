/*
 * The app's start. On create it puts the crash log in place, serves each channel of the UI engine
 * with its handler (channel names in the README), sets up the wakelock channels, takes the
 * picker's results through the plugin binding, and hands the launch intent and every new intent
 * to the share handler.
 */
package com.limboor.limboor;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.dispatch.UriInfoLoader;
import app.platform.DispatchAdapter;
import app.plugins.CrashLogHandler;
import app.plugins.MainActivityChannelHandler;
import app.plugins.MediaPickerPlugin;
import app.plugins.ShareIntentHandler;

import channel.MethodChannel;
import channel.Result;

import host.HostActivity;

import unnamed.WakelockApi;
import unnamed.WakelockPlusApiSetup;

public class MainActivity extends HostActivity {
    /** DispatchAdapter's onMethodCall kind that answers timeZone and wraps the kind-0 handler. */
    static final int DIAGNOSTICS_WRAPPER = 1;

    public MediaPickerPlugin mediaPicker;
    public ShareIntentHandler share;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Thread.setDefaultUncaughtExceptionHandler(
                new CrashLogHandler(getApplicationContext(), Thread.getDefaultUncaughtExceptionHandler()));
        new MethodChannel(engine, "app/open").setMethodCallHandler(new MainActivityChannelHandler(this, 0));
        new MethodChannel(engine, "app/gestures").setMethodCallHandler(new MainActivityChannelHandler(this, 1));
        mediaPicker = new MediaPickerPlugin(this);
        new MethodChannel(engine, "app/media").setMethodCallHandler(mediaPicker);
        MethodChannel shareChannel = new MethodChannel(engine, "app/share");
        share = new ShareIntentHandler(this, shareChannel);
        shareChannel.setMethodCallHandler(share);
        new MethodChannel(engine, "app/diagnostics").setMethodCallHandler(
                new DispatchAdapter(DIAGNOSTICS_WRAPPER, new DispatchAdapter(0, this)));
        WakelockPlusApiSetup.setUp(WakelockPlusApiSetup.INSTANCE, engine, new WakelockApi(this));
        binding.addListener(this::onPickerResult);
        share.handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        share.handleIntent(intent);
    }

    /**
     * Answers the open pickMedia call: a picked Uri with its description map (read on the plugin's
     * executor), a cancelled pick with null; either way the next pick is allowed.
     */
    private boolean onPickerResult(int requestCode, int resultCode, Intent data) {
        Result result = mediaPicker.pendingResult;
        if (requestCode != MediaPickerPlugin.REQUEST_OPEN_MEDIA || result == null) {
            return false;
        }
        mediaPicker.pendingResult = null;
        Uri picked = resultCode == RESULT_OK && data != null ? data.getData() : null;
        if (picked == null) {
            result.success(null);
        } else {
            mediaPicker.runOnExecutor(result, new UriInfoLoader(mediaPicker, 2, picked));
        }
        return true;
    }

    /** The content view (android.R.id.content) under the decor view, or null. */
    public static View findContentView(View decorView) {
        return decorView.findViewById(android.R.id.content);
    }
}
