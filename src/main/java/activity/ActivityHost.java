/*
 * Base activity of the app's component activities; result contracts build their intents for it.
 */
package activity;

import android.app.Activity;

public class ActivityHost extends Activity {
}
