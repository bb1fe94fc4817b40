/*
 * The extras handed to a view-model factory when it creates a view model, by key.
 */
package extras;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MutableExtras {
    public final Map<Object, Object> map = new LinkedHashMap<>();
}
