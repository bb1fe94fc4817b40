/*
 * The host side of the instance manager API; the registrar holds the manager.
 */
package webview;

public final class ProxyApi {
    public final Object registrar;

    public ProxyApi(Registrar registrar) {
        this.registrar = registrar;
    }
}
