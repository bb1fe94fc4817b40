/*
 * Holds one object for its user: the WebView provider's converter
 * (r2.WebViewProviderGlue.converter), or the class loader of the window extensions (LazyProvider).
 */
package android.support.v4.media.session;

public final class ObjectHolder {
    public final Object value;

    public ObjectHolder(Object value) {
        this.value = value;
    }
}
