/*
 * Stand-in for the Play services auth service, which can't be had here: the client-side proxy,
 * and (Service) a local service binder that answers transaction 2.
 */
package com.google.android.gms.internal.auth;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AuthServiceProxy extends x3.RemoteServiceProxy {
    public static final String DESCRIPTOR = "com.google.android.gms.auth.IAuthService";

    public AuthServiceProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }

    /**
     * Reads the callback and the request; a request without a value is refused with
     * IllegalArgumentException written to the reply, any other is answered "ok:" + value through
     * the callback.
     */
    public static final class Service extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 2) {
                return false;
            }
            data.enforceInterface(DESCRIPTOR);
            IBinder callback = data.readStrongBinder();
            AuthRequest request = data.readInt() != 0 ? AuthRequest.CREATOR.createFromParcel(data) : null;
            if (request == null || request.value == null) {
                reply.writeException(new IllegalArgumentException("request value required"));
                return true;
            }
            Parcel answer = Parcel.obtain();
            try {
                answer.writeInterfaceToken(AuthCallbackBinder.DESCRIPTOR);
                answer.writeInt(0);
                answer.writeString("ok:" + request.value);
                callback.transact(1, answer, null, FLAG_ONEWAY);
            } finally {
                answer.recycle();
            }
            reply.writeNoException();
            return true;
        }
    }
}
