/*
 * The client side of a remote service: its binder and the interface token its calls carry.
 */
package x3;

import android.os.IBinder;

public class RemoteServiceProxy {
    public final IBinder remote;
    public final String descriptor;

    public RemoteServiceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }
}
