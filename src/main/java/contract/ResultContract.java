/*
 * How a kind of launch for a result is made: the intent to start for an input, and the output
 * read from the answer.
 */
package contract;

import android.content.Intent;

import activity.ActivityHost;

public abstract class ResultContract {
    /** A result known without launching anything, or null when the contract must launch. */
    public final Object immediateResult;

    protected ResultContract(Object immediateResult) {
        this.immediateResult = immediateResult;
    }

    public abstract Intent createIntent(ActivityHost host, Object input);

    public abstract Object parseResult(int resultCode, Intent intent);
}
