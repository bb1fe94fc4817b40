/*
 * Stand-in for the lifecycle library's view-model store (outside code): the view models by key.
 */
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public final class p0_2 {
    public final Map<String, Object> viewModels = new HashMap<>();
}
