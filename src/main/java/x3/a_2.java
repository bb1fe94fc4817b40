/*
 * The client side of a remote service: its binder and the interface token its calls carry.
 */
package x3;

import android.os.IBinder;

public class a_2 {
    public final IBinder c;
    public final String d;

    public a_2(IBinder remote, String descriptor) {
        this.c = remote;
        this.d = descriptor;
    }
}
