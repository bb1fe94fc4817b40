/*
 * The player's default module, made for a context.
 */
package app.platform;

import android.content.Context;

public final class DefaultModule implements PlayerComponent {
    public DefaultModule(Context context) {
    }
}
