/*
 * The player's default module, bound to the context it was made for.
 */
package app.platform;

import android.content.Context;

public final class DefaultModule implements PlayerComponent {
    public final Context context;

    public DefaultModule(Context context) {
        this.context = context;
    }
}
