/*
 * Receives the results of activities that the host activity started; answers whether it took the
 * result.
 */
package messaging;

import android.content.Intent;

public interface ResultListener {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
