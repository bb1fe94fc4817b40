/*
 * How a kind of launch for a result is made: the intent to start for an input, and the output
 * read from the answer.
 */
package contract;

import android.content.Intent;

import activity.ActivityHost;

public abstract class ResultContract {
    /** immediateResult is a result known without launching; nothing reads it, so it is not kept. */
    protected ResultContract(Object immediateResult) {
    }

    public abstract Intent createIntent(ActivityHost host, Object input);

    public abstract Object parseResult(int resultCode, Intent intent);
}
