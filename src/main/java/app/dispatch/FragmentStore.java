/*
 * The fragments a manager holds, by their who strings.
 */
package app.dispatch;

import java.util.HashMap;
import java.util.Map;

public final class FragmentStore {
    public final Map<String, Fragment> active = new HashMap<>();

    /** The fragment with that who string, or null when none is held. */
    public Fragment findByWho(String who) {
        return active.get(who);
    }
}
