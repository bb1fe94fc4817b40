/*
 * The reply callback of a posted JavaScript channel message (index 17); the app needs nothing from
 * the reply, so it is dropped.
 */
package analytics;

public final class IndexedCallback implements concurrent.ResultCallback {
    public IndexedCallback(int index) {
    }

    @Override
    public void onResult(Object result) {
    }
}
