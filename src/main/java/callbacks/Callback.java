/*
 * The result callback under the name the key parser factory uses.
 */
package callbacks;

public interface Callback extends concurrent.ResultCallback {
}
