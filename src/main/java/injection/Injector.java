/*
 * The app-wide injector: one instance, made on first use, holding the shared component.
 */
package injection;

import geometry.Component;

public final class Injector {
    private static Injector instance;
    public final Component component = new Component();

    public static synchronized Injector instance() {
        if (instance == null) {
            instance = new Injector();
        }
        return instance;
    }
}
