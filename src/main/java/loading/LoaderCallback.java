/*
 * Asked by a loader that wants to continue loading.
 */
package loading;

public interface LoaderCallback {
    void setSession(Loader source);
}
