/*
 * The null checks of c7.Intrinsics under another name, plus recording an installed integration's
 * name in the shared registry (the set held by the MultiRoleHolder singleton).
 */
package lang;

import java.util.Set;

public class Guard extends c7.Intrinsics {
    public static void addIntegration(String name) {
        ((Set) io.sentry.MultiRoleHolder.getInstance().primary).add(name);
    }
}
