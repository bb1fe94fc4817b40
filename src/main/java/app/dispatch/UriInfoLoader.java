/*
 * Deferred task whose kind field picks the job: kinds 0 and 1 run dispatch, kind 2 reads a picked
 * media Uri into a description map, and any other kind closes and forgets an open file descriptor.
 * The target and data fields change type with the kind, and invoke casts them to match. Any
 * throwable, checked or not, leaves invoke unchanged through sneakyThrow.
 */
package app.dispatch;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import app.plugins.MediaPickerPlugin;
import base.Pair;
import base.Unit;
import collections.Maps;
import functions.Function0;
import handling.EventHandler;
import lang.Checks;
import lang.Lambda;
import messages.Message;
import registry.HandlerRegistry;

import java.lang.reflect.InvocationTargetException;

public final class UriInfoLoader extends Lambda implements Function0 {
    public final int kind;
    public final Object target;
    public final Object data;

    public UriInfoLoader(Object target, int kind, Object data) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    /**
     * Kind 0 logs at verbose level and checks that the effect has its transition handler, so an
     * effect without one throws NullPointerException; every other kind hands data as a Message to
     * the handler held by the target HandlerRegistry.
     */
    public final void dispatch() throws IllegalAccessException, InvocationTargetException {
        TransitionEffect effect;
        switch (this.kind) {
            case 0:
                if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                    Log.v("FragmentManager", "Animating to start");
                }
                TransitionHandler transitionHandler = ((TransitionEffect) this.target).transitionHandler;
                effect = (TransitionEffect) this.target;
                effect.getClass();
                Checks.checkNotNull(transitionHandler);
                transitionHandler.getClass();
                break;
            default:
                ((EventHandler) ((HandlerRegistry) this.target).handler).handle((Message) this.data);
                break;
        }
    }

    @Override
    public final Object invoke() {
        try {
            String displayName;
            switch (this.kind) {
                case 0:
                    dispatch();
                    return Unit.INSTANCE;
                case 1:
                    dispatch();
                    return Unit.INSTANCE;
                case 2:
                    MediaPickerPlugin mediaPickerPlugin = (MediaPickerPlugin) this.target;
                    Uri uri = (Uri) this.data;
                    try {
                        // Asks to keep read access (flag 1) across restarts; a provider that
                        // refuses throws SecurityException, which is ignored so the metadata
                        // lookup still runs.
                        mediaPickerPlugin.activity.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    } catch (SecurityException ignored) {
                    }
                    String name = null;
                    long size = 0;
                    try {
                        // The projection fixes the column order, so index 0 is the display name
                        // and index 1 the size.
                        Cursor cursorQuery = mediaPickerPlugin.activity.getContentResolver().query(uri, new String[]{"_display_name", "_size"}, null, null, null);
                        if (cursorQuery != null) {
                            Throwable failure = null;
                            try {
                                if (cursorQuery.moveToFirst()) {
                                    if (!cursorQuery.isNull(0)) {
                                        displayName = cursorQuery.getString(0);
                                    } else {
                                        displayName = null;
                                    }
                                    name = displayName;
                                    // A null size column leaves size at 0, and that 0 is what the
                                    // map reports as size.
                                    if (!cursorQuery.isNull(1)) {
                                        size = cursorQuery.getLong(1);
                                    }
                                }
                            } catch (Throwable e) {
                                // The caught throwable is kept so closeFinally sees it when the
                                // cursor is closed, and it is then rethrown to the outer handler.
                                failure = e;
                                throw e;
                            } finally {
                                Checks.closeFinally(cursorQuery, failure);
                            }
                        }
                    } catch (Exception ignored) {
                        // name and size stay at whatever was read so far
                    }
                    String uriString = uri.toString();
                    Checks.checkExpressionNotNull(uriString, "uri.toString()");
                    return Maps.mapOf(new Pair[]{new Pair("name", name != null ? name : uri.getLastPathSegment() != null ? uri.getLastPathSegment() : "Media"), new Pair("size", Long.valueOf(size)), new Pair("accessRef", uriString), new Pair("key", uriString), new Pair("playableRef", uriString)});
                default:
                    // Here target is the descriptor key and data the plugin; a null key, or a key
                    // with no open descriptor, does nothing, and the result is null either way.
                    Integer descriptorKey = (Integer) this.target;
                    if (descriptorKey != null) {
                        ParcelFileDescriptor parcelFileDescriptor = ((MediaPickerPlugin) this.data).openDescriptors.remove(descriptorKey);
                        if (parcelFileDescriptor != null) {
                            parcelFileDescriptor.close();
                        }
                    }
                    return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
