/*
 * Background work for MediaPickerPlugin, which queues it on its single-thread executor together
 * with the call's Result. opCode 0 tests access and 1 returns the reference only while it is still
 * accessible. 2 gives up a persisted read grant. Any other code opens the source for reading: a
 * descriptor number and size for content sources, or a path for local files.
 */
package app.plugins;

import android.content.Intent;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import collections.Maps;

import com.google.android.gms.internal.auth.ParsedKeyBase;

import java.io.File;
import java.io.IOException;

import lambdas.Function0;

import runtime.Checks;
import runtime.LambdaBase;

import tuples.Pair;

public final class MediaAccessTask extends LambdaBase implements Function0 {
    public final int opCode;
    public final String accessRef;
    public final MediaPickerPlugin plugin;

    public MediaAccessTask(String accessRef, MediaPickerPlugin plugin,int opCode) {
        super(0);
        this.opCode=opCode;
        this.accessRef = accessRef;
        this.plugin = plugin;
    }


    @Override
    public Object invoke() {
        switch(opCode){
            case 0:{
                // A null reference yields false without touching the content resolver.
                return accessRef != null && MediaPickerPlugin.hasAccess(plugin,accessRef);
            }
            case 1:{
                if (accessRef != null && MediaPickerPlugin.hasAccess(plugin,accessRef))
                    return ParsedKeyBase.mapOf(new Pair("playableRef", this.accessRef));
                return null;
            }
            case 2:{
                if (accessRef != null) {
                    Uri uri = Uri.parse(accessRef);
                    // Only content URIs are released; other schemes are ignored, and the result is
                    // null either way.
                    if (Checks.areEqual(uri.getScheme(), "content")) {
                        try {
                            // A SecurityException, such as when no grant is held, is swallowed so
                            // that release never fails.
                            plugin.activity.getContentResolver().releasePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        } catch (SecurityException e) {
                        }
                    }
                }
                return null;
            }
            default:{
                if (accessRef != null) {
                    Uri uri = Uri.parse(accessRef);
                    // Any scheme other than file goes through the content resolver; file URIs and
                    // scheme-less strings such as /sdcard/a.mp4 are treated as local paths.
                    if (uri.getScheme() != null && !Checks.areEqual(uri.getScheme(), "file")) {
                        ParcelFileDescriptor pfd = null;
                        try {
                            // If the open fails, pfd stays null and the task returns null.
                            pfd = plugin.activity.getContentResolver().openFileDescriptor(uri, "r");
                        } catch (Exception ignored) {
                        }
                        if (pfd != null) {
                            long size = pfd.getStatSize();
                            // A negative stat size means the length is unknown, so the descriptor
                            // is closed and null is returned.
                            if (size < 0L) {
                                try {
                                    pfd.close();
                                } catch (IOException e) {
                                    throw rethrow(e);
                                }
                            } else {
                                int fd = pfd.getFd();
                                // The descriptor stays open, held in the plugin's shared map under
                                // its fd number, so the number returned to the caller remains
                                // usable until it is closed.
                                plugin.openDescriptors.put(fd, pfd);
                                return Maps.mapOf(new Pair[]{ new Pair("fd", fd), new Pair("size", size) });
                            }
                        }
                    } else {
                        // For file URIs getPath drops the scheme; a scheme-less string, or a file
                        // URI whose getPath is null, is used as the path itself.
                        File file = new File(uri.getScheme() != null && uri.getPath() != null ? uri.getPath() : accessRef);
                        if (file.isFile() && file.canRead()) {
                            String path = file.getPath();
                            return ParsedKeyBase.mapOf(new Pair("path", path));
                        }
                    }
                }
                return null;
            }
        }

    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception such as IOException leave invoke()
        // unwrapped; no value is ever returned.
        throw (T) thrown;
    }
}
