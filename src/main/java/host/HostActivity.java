/*
 * The activity that hosts the UI engine (the stand-in UiEngine here) and its plugins. On create it
 * makes the plugins' binding (n_2) for itself and its lifecycle, and it hands every activity result
 * to each listener added to that binding.
 */
package host;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.n_2;

import androidx.lifecycle.i_2;
import androidx.lifecycle.u_2;

import io.flutter.embedding.engine.UiEngine;

import java.util.ArrayList;
import java.util.Set;

import messaging.ResultListener;

public class HostActivity extends Activity implements i_2 {
    public final UiEngine engine = new UiEngine();
    public final u_2 lifecycle = new u_2(this);
    public n_2 binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new n_2(this, lifecycle);
    }

    @Override
    public u_2 h() {
        return lifecycle;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A copy, so a listener may add another while the result goes round.
        for (Object listener : new ArrayList<>((Set<?>) binding.listeners)) {
            ((ResultListener) listener).onActivityResult(requestCode, resultCode, data);
        }
    }
}
