/*
 * A piece of an activity's UI with its own state. It knows the context it is attached to, the
 * arguments it was created with and its unique who string, and receives activity results.
 */
package app.dispatch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.UUID;

public class Fragment {
    /** Unique within the process; a fragment manager finds the fragment by it. */
    public final String who = UUID.randomUUID().toString();
    public Bundle arguments;
    /** The context while attached, null otherwise. */
    public Context context;

    public final Context requireContext() {
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    /** A result for a launch this fragment started; the base ignores it. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
