/*
 * Stand-in for the Play services auth callback binder, which can't be had here: the service
 * answers with transaction 1 (status, then the result string), which completes the task.
 */
package com.google.android.gms.internal.auth;

import android.os.Binder;
import android.os.Parcel;

public final class AuthCallbackBinder extends Binder {
    public static final String DESCRIPTOR = "com.google.android.gms.auth.IAuthCallbacks";
    private final c4.TaskCompletionSource task;

    public AuthCallbackBinder(c4.TaskCompletionSource task) {
        this.task = task;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        data.enforceInterface(DESCRIPTOR);
        int status = data.readInt();
        String result = data.readString();
        if (status == 0) {
            task.setResult(result);
        } else {
            task.setException(new IllegalStateException("auth service status " + status + ": " + result));
        }
        return true;
    }
}
