/*
 * Fragment hosting: intent-sender contracts and results, the fragment lifecycle owner, the host
 * activity's events and the delayed transitions and special effects.
 */
package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.content.res.Configuration;
import android.os.Bundle;
import android.transition.*;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

import java.util.*;

import result.*;
import runtime.OwnerKeys;

/**
 * Runs under Robolectric for real PendingIntent, Activity lifecycle and ShadowLog support.
 */
@RunWith(RobolectricTestRunner.class)
public class FragmentsTest {
    /**
     * The extra key the contract moves from the fill-in intent to the outgoing intent.
     */
    private static final String OPTIONS = "androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE";

    @Test
    public void intentSenderContractMovesOptionsAndDropsFlaggedFillIn() {
        Application app = RuntimeEnvironment.getApplication();
        // An immutable PendingIntent supplies a real IntentSender to put in the request.
        IntentSender sender = PendingIntent.getActivity(app, 0, new Intent("x"), PendingIntent.FLAG_IMMUTABLE).getIntentSender();
        Bundle options = new Bundle();
        Intent fillIn = new Intent().putExtra(OPTIONS, options).putExtra("androidx.fragment.extra.ACTIVITY_OPTIONS_BUNDLE", true);
        // createIntent takes the options bundle out of the fill-in intent and puts it on the
        // outgoing intent. Because the fill-in also carries the fragment flag extra, the request
        // it carries has no fill-in intent at all.
        Intent intent = new IntentSenderContract().createIntent(null, new SenderRequest(sender, fillIn, 3, 1));
        assertEquals("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST", intent.getAction());
        assertSame(options, intent.getBundleExtra(OPTIONS));
        assertFalse(fillIn.hasExtra(OPTIONS));
        SenderRequest sent = intent.getParcelableExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", SenderRequest.class);
        assertTrue(sent.intentSender == sender && sent.fillInIntent == null);
        // Both flag values survive: a mask of 3 and values of 1 give 3 × 10 + 1 = 31.
        assertEquals(31, sent.flagsMask * 10 + sent.flagsValues);
        Intent data = new Intent();
        // parseResult keeps the result code and the very data Intent.
        ActivityResult result = (ActivityResult) new IntentSenderContract().parseResult(5, data);
        assertTrue(result.resultCode == 5 && result.data == data);
    }

    /**
     * Records each delivered result as "requestCode/resultCode".
     */
    static class RecordingFragment extends Fragment {
        final List<String> results = new ArrayList<>();

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            results.add(requestCode + "/" + resultCode);
        }
    }

    @Test
    public void intentSenderResultsReachFragmentsInStartOrder() {
        FragmentManager manager = new FragmentManager();
        RecordingFragment first = new RecordingFragment();
        RecordingFragment second = new RecordingFragment();
        manager.fragmentStore.active.put(first.who, first);
        manager.fragmentStore.active.put(second.who, second);
        // Launches are queued in start order; "gone" has no active fragment.
        manager.pendingLaunches.add(new PendingLaunch(first.who, 7));
        manager.pendingLaunches.add(new PendingLaunch(second.who, 9));
        manager.pendingLaunches.add(new PendingLaunch("gone", 11));
        IntentSenderResultCallback callback = new IntentSenderResultCallback(manager);
        // Four results for three launches: result 0 reaches the first fragment with request 7,
        // result 1 the second with request 9, result 2 finds no fragment for "gone", result 3
        // finds no pending launch; the last two are logged as warnings, hence a count of 2.
        for (int i = 0; i < 4; i++) {
            callback.onResult(new ActivityResult(i, null));
        }
        assertEquals(List.of("7/0"), first.results);
        assertEquals(List.of("9/1"), second.results);
        assertEquals(2, ShadowLog.getLogsForTag("FragmentManager").stream().filter(l -> l.type == android.util.Log.WARN).count());
    }

    @Test
    public void lifecycleOwnerInitializesOnceAndBuildsExtras() {
        Fragment fragment = new Fragment();
        Application app = RuntimeEnvironment.getApplication();
        // Two wrappers around the application; the extras still list the application itself first.
        fragment.context = new ContextWrapper(new ContextWrapper(app));
        int[] restores = {0};
        FragmentLifecycleOwner owner = new FragmentLifecycleOwner(fragment, new androidx.lifecycle.ViewModelStore(),
                () -> restores[0]++);
        assertNotNull(owner.getViewModelStore());
        // Getting the registry attaches it and runs the restore callback exactly once.
        assertTrue(owner.getSavedStateRegistry().attached && owner.getLifecycle() != null && restores[0] == 1);
        // Without arguments the extras have no DEFAULT_ARGS entry; once arguments are set they
        // hold the application, fragment, owner and arguments, in that order.
        assertFalse(owner.getDefaultViewModelCreationExtras().map.containsKey(OwnerKeys.DEFAULT_ARGS));
        fragment.arguments = new Bundle();
        assertEquals(List.of(app, fragment, owner, fragment.arguments),
                new ArrayList<>(owner.getDefaultViewModelCreationExtras().map.values()));
    }

    @Test
    public void activityEventsClearSavedState() {
        // setup takes the activity to resumed, so it can be paused, saved and stopped below.
        var controller = Robolectric.buildActivity(SignInHubActivity.class).setup();
        SignInHubActivity activity = controller.get();
        controller.pause().saveInstanceState(new Bundle()).stop();
        assertTrue(activity.fragments.stateSaved);
        // A new intent clears the saved-state flag set by saving and stopping.
        controller.newIntent(new Intent());
        assertFalse(activity.fragments.stateSaved);
        controller.saveInstanceState(new Bundle());
        // A configuration change to an equal configuration keeps the same activity and leaves the
        // flag cleared.
        controller.configurationChange(new Configuration(activity.getResources().getConfiguration()));
        assertSame(activity, controller.get());
        assertFalse(activity.fragments.stateSaved);
        // ActivityEventConsumer kind 0 casts its argument to another type, so an Intent fails.
        assertThrows(ClassCastException.class, () -> new ActivityEventConsumer(activity, 0).accept(new Intent()));
    }

    @Test
    public void delayedTransitionAndEffectOperations() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(host);
        host.setContentView(container);
        // Idling the main looper lets the content view attach before any transition starts.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        List<View> captured = new ArrayList<>();
        Transition transition = new Transition() {
            @Override
            public void captureStartValues(TransitionValues values) {
                captured.add(values.view);
            }

            @Override
            public void captureEndValues(TransitionValues values) {
            }
        };
        // Without a controller the action fails with NullPointerException before any start values
        // are captured.
        assertThrows(NullPointerException.class, () -> new DelayedTransitionAction(new TransitionEffect(null, transition), container, transition).invoke());
        assertTrue(captured.isEmpty());
        TransitionEffect effect = new TransitionEffect(new DefaultSpecialEffectsController(container), transition);
        // Starting with a controller captures the start values of the container itself.
        effect.start(container);
        assertEquals(List.of(container), captured);

        assertThrows(NullPointerException.class, () -> new ExecCommitAction(null).execute());
        SpecialEffectOperation plain = new SpecialEffectOperation() {
            @Override
            public void start(android.view.ViewGroup c) {
            }
        };
        // Only the transition effect counts as a transition operation; the default answer is
        // false.
        assertTrue(effect.isTransitionOperation());
        assertFalse(plain.isTransitionOperation());
        // onBackProgressed rejects a null back event or a null container with
        // NullPointerException.
        assertThrows(NullPointerException.class, () -> plain.onBackProgressed(null, container));
        assertThrows(NullPointerException.class, () -> plain.onBackProgressed(new activity.BackEvent(), null));
    }
}
