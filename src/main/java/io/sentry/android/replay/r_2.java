/*
 * List of the app's root views that tells its listeners of each view added to it; it can stand
 * in for the window manager's own list.
 */
package io.sentry.android.replay;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public final class r_2 extends ArrayList<View> {
    public final List<Consumer<View>> listeners = new CopyOnWriteArrayList<>();

    @Override
    public boolean add(View view) {
        boolean added = super.add(view);
        for (Consumer<View> listener : listeners) {
            listener.accept(view);
        }
        return added;
    }
}
