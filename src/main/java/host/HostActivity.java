/*
 * The activity that hosts the UI engine (the stand-in UiEngine here) and its plugins. On create it
 * makes the plugins' binding (HostActivityBinding) for itself and its lifecycle, and it hands every
 * activity result to each listener added to that binding.
 */
package host;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.HostActivityBinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import io.flutter.embedding.engine.UiEngine;

import java.util.ArrayList;

import messaging.ResultListener;

public class HostActivity extends Activity implements LifecycleOwner {
    public final UiEngine engine = new UiEngine();
    public final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    public HostActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new HostActivityBinding(this, lifecycle);
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycle;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A copy, so a listener may add another while the result goes round.
        for (ResultListener listener : new ArrayList<>(binding.listeners)) {
            listener.onActivityResult(requestCode, resultCode, data);
        }
    }
}
