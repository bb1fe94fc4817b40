/*
 * What the web view APIs share: the instance manager that maps ids to instances.
 */
package webview;

public class Registrar {
    public final InstanceManager instanceManager;

    public Registrar(InstanceManager instanceManager) {
        this.instanceManager = instanceManager;
    }
}
