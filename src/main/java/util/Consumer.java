/*
 * Receives one value; the same contract as Action, under the name the media code uses.
 */
package util;

public interface Consumer extends Action {
}
