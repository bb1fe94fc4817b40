/*
 * A call made on a Play services client; it completes the task source when the service answers.
 */
package o3;

import android.os.RemoteException;

public interface l_2 {
    void o(p3.g_2 client, Object completion) throws RemoteException;
}
