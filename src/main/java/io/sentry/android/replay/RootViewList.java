/*
 * List of the app's root views; it can stand in for the window manager's own list.
 */
package io.sentry.android.replay;

import android.view.View;

import java.util.ArrayList;

public final class RootViewList extends ArrayList<View> {
}
