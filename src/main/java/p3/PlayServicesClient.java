/*
 * A client of a Play services service: the least service version it needs, and the service
 * interface it talks to.
 */
package p3;

public abstract class PlayServicesClient {
    public abstract int getMinApkVersion();

    public abstract Object getService();
}
