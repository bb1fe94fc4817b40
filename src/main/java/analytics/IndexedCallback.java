/*
 * A reply callback chosen by index; it keeps the last reply it got.
 */
package analytics;

public final class IndexedCallback implements concurrent.ResultCallback {
    public final int index;
    public volatile Object result;

    public IndexedCallback(int index) {
        this.index = index;
    }

    @Override
    public void onResult(Object result) {
        this.result = result;
    }
}
