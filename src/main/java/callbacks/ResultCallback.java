/*
 * The result callback under the name the dispatch adapter uses.
 */
package callbacks;

public interface ResultCallback extends concurrent.ResultCallback {
}
