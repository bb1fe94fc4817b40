/*
 * Result contract that wraps an intent-sender request in an intent for launch and turns the
 * returned code and data into an ActivityResult.
 */
package app.dispatch;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;

import activity.ActivityHost;
import contract.ResultContract;
import lang.Checks;
import result.ActivityResult;
import result.SenderRequest;

public final class IntentSenderContract extends ResultContract {
    public IntentSenderContract() {
        super(null);
    }

    @Override
    public final Intent createIntent(ActivityHost host, Object input) {
        Bundle bundle;
        SenderRequest request = (SenderRequest) input;
        Intent intent = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST");
        Intent fillInIntent = request.fillInIntent;
        SenderRequest launchRequest = request;
        // An options bundle on the fill-in intent is moved to the outer intent and removed from
        // the fill-in intent, which is changed in place.
        if (fillInIntent != null && (bundle = fillInIntent.getBundleExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE")) != null) {
            intent.putExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE", bundle);
            fillInIntent.removeExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
            // When the fill-in intent also carries the fragment flag set to true, the request is
            // rebuilt without any fill-in intent, keeping the sender and both flag values.
            if (fillInIntent.getBooleanExtra("androidx.fragment.extra.ACTIVITY_OPTIONS_BUNDLE", false)) {
                IntentSender intentSender = request.intentSender;
                Checks.checkParameterNotNull(intentSender, "intentSender");
                launchRequest = new SenderRequest(intentSender, null, launchRequest.flagsMask, launchRequest.flagsValues);
            }
        }
        // Either the original request or the rebuilt one is attached here.
        intent.putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", launchRequest);
        if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
            Log.v("FragmentManager", "CreateIntent created the following intent: " + intent);
        }
        return intent;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }
}
