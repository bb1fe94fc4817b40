/*
 * Stand-in for the Play services auth client, which can't be had here: it talks to the service
 * binder it is given and needs the given least Play services version.
 */
package com.google.android.gms.internal.auth;

import android.os.IBinder;

public final class AuthServiceClient extends p3.PlayServicesClient {
    private final IBinder service;
    private final int minVersion;

    public AuthServiceClient(IBinder service, int minVersion) {
        this.service = service;
        this.minVersion = minVersion;
    }

    @Override
    public int getMinApkVersion() {
        return minVersion;
    }

    @Override
    public Object getService() {
        return new AuthServiceProxy(service);
    }
}
