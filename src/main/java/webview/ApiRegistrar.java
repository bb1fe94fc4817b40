/*
 * The host side of a web view callback API (custom view, geolocation): it finds the callback of
 * an id in the instances.
 */
package webview;

public final class ApiRegistrar {
    public final InstanceManager instances;

    public ApiRegistrar(InstanceManager instances) {
        this.instances = instances;
    }
}
