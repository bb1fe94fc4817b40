/*
 * Receives the output of a launch for a result: concurrent.ResultCallback under the name the
 * fragment code uses.
 */
package result;

public interface ResultCallback extends concurrent.ResultCallback {
}
