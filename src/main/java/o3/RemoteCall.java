/*
 * A call made on a Play services client; it completes the task source when the service answers.
 */
package o3;

import android.os.RemoteException;

public interface RemoteCall {
    void accept(p3.PlayServicesClient client, Object completion) throws RemoteException;
}
